/*
 * Wraps a single MsCircleDO, which ZoneCircleMainAdapter reads through circleDO.
 */
package com.lanlelia.circle.bean;

import java.io.Serializable;

public class MsCircleDTO implements Serializable {
    public MsCircleDO circleDO;

}
