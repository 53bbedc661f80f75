package com.zg.cyd.seller.bean.bean;

import java.io.Serializable;

/**
 * @className: CheckSettleDetails
 * @packageName：com.zg.cyd.seller.bean.bean
 * @description: 对账详细信息
 * @todo: 对账详细信息
 */
public class CheckSettleDetails implements Serializable {

    /**
     * 打款账户名称
     */
    String alipay_receivables_name;
    /**
     * 打款账号
     */
    String alipay_account_number ;
    /**
     * 是否设置打款信息
     */
    String is_payee_info ;
    /**
     * 提现金额
     */
    String apply_amount ;
    /**
     * 退款客服电话
     */
    String kefu_tel  ;

    /**
     * 获取打款账号
     * @return
     */
    public String getAlipay_account_number() {
        // This class has no setters, so values are filled only by direct access to the
        // package-private fields or by deserialization.
        return alipay_account_number;
    }

    /**
     * 获取打款账户名称
     * @return
     */
    public String getAlipay_receivables_name() {
        return alipay_receivables_name;
    }

    /**
     * 获取提现金额
     * @return
     */
    public String getApply_amount() {
        // The amount is kept as a String with no number format check.
        return apply_amount;
    }

    /**
     * 获取是否设置打款信息
     * @return
     */
    public String getIs_payee_info() {
        return is_payee_info;
    }

    /**
     * 获取退款客服电话
     * @return
     */
    public String getKefu_tel() {
        return kefu_tel;
    }

}
