/*
 * Carries the grouped VIP definitions together with the recharge options list.
 */
package com.lanlelia.circle.bean;

import java.io.Serializable;
import java.util.List;

public class MineChargeVIPGoldDTO implements Serializable {
    public List<MineChargeVIPBean> vipDefinitionGroup;
    public List<MsRechargeTagDO> chargeList;
}
