/*
 * Holds a single boolean flag, which is false unless set or deserialized.
 */
package com.lanlelia.circle.bean;

import java.io.Serializable;

public class StatesBean implements Serializable{

    public boolean states;
}
