/*
 * Serializable type with no fields; EarningsRecordFragment's list holds instances of it.
 */
package com.lanlelia.ms.ui.mine.bean;

import java.io.Serializable;

public class EarningsRecordBean implements Serializable {
}
