/*
 * Holds one purchase request as the server returns it: the request itself, the offers made on it,
 * and its full parts list, all read only through getters.
 */
package com.zg.cyd.seller.bean.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 求购详情
 */
public class DemandDetailsInfo implements Serializable {

    private Demand demand_detail;
    private List<Offer> demand_offer_list;
    private ArrayList<WholePart> demand_allparts;

    public Demand getDemand_detail() {
        return demand_detail;
    }

    public List<Offer> getDemand_offer_list() {
        return demand_offer_list;
    }

    /**
     * The stored ArrayList is handed back itself under the List type, so changes a caller makes
     * show up here.
     */
    public List<WholePart> getDemand_allparts() {
        return demand_allparts;
    }
}
