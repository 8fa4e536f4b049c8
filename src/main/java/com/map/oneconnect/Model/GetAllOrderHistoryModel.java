/*
 * One order row as Gson reads it from get_all_orders/; fields keep the reply's JSON keys, and a
 * key missing from the reply leaves its getter returning null.
 */
package com.map.oneconnect.Model;

/**
 * One booked product. Status codes: 1 pending, 2 shipped, 3 completed, 4 cancelled.
 */
public class GetAllOrderHistoryModel {
    private String product_name;
    private String product_image;
    private String product_value;
    private String booking_date;
    private String status;

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_image() {
        return product_image;
    }

    public String getProduct_value() {
        return product_value;
    }

    public String getBooking_date() {
        return booking_date;
    }

    public String getStatus() {
        return status;
    }
}
