/*
 * Carries the seller's settlement summary as twelve string fields, a count and an amount for each
 * of six states: settleable, income, settled, awaiting platform settlement, frozen and refunded.
 * Numbers stay as text, so callers must parse them before doing arithmetic, and a field that is
 * never set reads as null.
 */
package com.zg.cyd.seller.bean.bean;

import java.io.Serializable;

/**
 * 资金结算中心数据: counts and amounts as the server sends them, amounts as plain decimal text.
 */
public class FinancialCenterDataDetail implements Serializable {

    /**
     * 可结算金额
     */
    private String pending_settlement_amount;

    /**
     * 可结算笔数
     */
    private String pending_settlement_need_num;

    /**
     * 收入笔数
     */
    private String income_num;

    /**
     * 收入金额
     */
    private String income_amount;

    /**
     * 已结算笔数
     */
    private String settled_num;

    /**
     * 已结算金额
     */
    private String settled_amount;

    /**
     * 待平台结算笔数
     */
    private String pending_platform_settlement_num;

    /**
     * 待平台结算金额
     */
    private String pending_platform_settlement_amount;

    /**
     * 资金冻结笔数
     */
    private String freeze_num;

    /**
     * 资金冻结金额
     */
    private String freeze_amount;

    /**
     * 已退款笔数
     */
    private String refunded_num;

    /**
     * 已退款金额
     */
    private String refunded_amount;

    /**
     * The amount is returned exactly as received, with no parsing, rounding or currency
     * formatting.
     */
    public String getPending_settlement_amount() {
        return pending_settlement_amount;
    }

    public String getPending_settlement_need_num() {
        return pending_settlement_need_num;
    }

    public String getIncome_num() {
        return income_num;
    }

    /**
     * Nothing here checks that the settled, pending, frozen and refunded figures add up to income.
     */
    public String getIncome_amount() {
        return income_amount;
    }

    public String getSettled_num() {
        return settled_num;
    }

    public String getSettled_amount() {
        return settled_amount;
    }

    public String getPending_platform_settlement_num() {
        return pending_platform_settlement_num;
    }

    public String getPending_platform_settlement_amount() {
        return pending_platform_settlement_amount;
    }

    public String getFreeze_num() {
        return freeze_num;
    }

    /**
     * Frozen funds are kept apart from the settleable and settled pairs, so each has to be read on
     * its own.
     */
    public String getFreeze_amount() {
        return freeze_amount;
    }

    public String getRefunded_num() {
        return refunded_num;
    }

    /**
     * As with every getter here, null is possible when the field was never filled.
     */
    public String getRefunded_amount() {
        return refunded_amount;
    }
}
