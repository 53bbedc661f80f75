/*
 * Response holder adding a list of Ticket items and a total count, kept as a string, to the fields
 * of Result.
 */
package com.zg.cyd.seller.bean.result;

import com.zg.cyd.seller.bean.bean.Ticket;

import java.util.ArrayList;

/**
 * 车券
 */
public class TicketResult extends Result {
    ArrayList<Ticket> data;
    String total_count;

    public ArrayList<Ticket> getData() {
        return data;
    }

    public String getTotal_count() {
        return total_count;
    }

}
