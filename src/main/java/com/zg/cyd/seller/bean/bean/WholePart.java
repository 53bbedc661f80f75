/*
 * Holds fourteen String values describing one item in a mutable, serializable bean. Each field has
 * a getter that returns it and a setter that replaces it. There is no validation, no defaulting
 * and no link between fields, so setters may run in any order and unset fields read as null.
 */
package com.zg.cyd.seller.bean.bean;

import java.io.Serializable;

public class WholePart implements Serializable{

    /**
     * The parent and child id/name pairs are stored independently. Nothing checks that
     * car_parts_id belongs under car_parent_parts_id, or that a name matches its id.
     */
    private String car_parent_parts_id;
    private String car_parent_parts_name;
    private String car_parts_id;
    private String car_parts_name;
    /**
     * demand_id, demand_quantity and demand_title are separate fields, so changing one never
     * updates the others.
     */
    private String demand_id;
    /**
     * demand_quantity is text, so a value such as "2" must be parsed before arithmetic, and
     * non-numeric text is not rejected here.
     */
    private String demand_quantity;
    private String demand_title;
    private String new_old_degree;
    /**
     * new_parts_code and parts_code are separate fields; setting one leaves the other as it was.
     */
    private String new_parts_code;
    private String other_parts_info;
    private String parts_code;
    private String parts_remark;
    private String parts_title;
    /**
     * pid is stored as given, with no check against any of the id fields above.
     */
    private String pid;

    public String getCar_parent_parts_id() {
        return car_parent_parts_id;
    }

    public String getCar_parent_parts_name() {
        return car_parent_parts_name;
    }

    public String getCar_parts_id() {
        return car_parts_id;
    }

    public String getCar_parts_name() {
        return car_parts_name;
    }

    public String getDemand_id() {
        return demand_id;
    }

    public String getDemand_quantity() {
        return demand_quantity;
    }

    public String getDemand_title() {
        return demand_title;
    }

    public String getNew_old_degree() {
        return new_old_degree;
    }

    public String getNew_parts_code() {
        return new_parts_code;
    }

    public String getOther_parts_info() {
        return other_parts_info;
    }

    public String getParts_code() {
        return parts_code;
    }

    public String getParts_remark() {
        return parts_remark;
    }

    public String getParts_title() {
        return parts_title;
    }

    public String getPid() {
        return pid;
    }

    public void setCar_parent_parts_id(String car_parent_parts_id) {
        this.car_parent_parts_id = car_parent_parts_id;
    }

    public void setCar_parent_parts_name(String car_parent_parts_name) {
        this.car_parent_parts_name = car_parent_parts_name;
    }

    public void setCar_parts_id(String car_parts_id) {
        this.car_parts_id = car_parts_id;
    }

    public void setCar_parts_name(String car_parts_name) {
        this.car_parts_name = car_parts_name;
    }

    public void setDemand_id(String demand_id) {
        this.demand_id = demand_id;
    }

    public void setDemand_quantity(String demand_quantity) {
        this.demand_quantity = demand_quantity;
    }

    public void setDemand_title(String demand_title) {
        this.demand_title = demand_title;
    }

    public void setNew_old_degree(String new_old_degree) {
        this.new_old_degree = new_old_degree;
    }

    public void setNew_parts_code(String new_parts_code) {
        this.new_parts_code = new_parts_code;
    }

    public void setOther_parts_info(String other_parts_info) {
        this.other_parts_info = other_parts_info;
    }

    public void setParts_code(String parts_code) {
        this.parts_code = parts_code;
    }

    public void setParts_remark(String parts_remark) {
        this.parts_remark = parts_remark;
    }

    public void setParts_title(String parts_title) {
        this.parts_title = parts_title;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }
}
