/*
 * Product entry that Gson reads from get_all_products/; fields mirror the reply's JSON keys, and
 * value and product_type stay text, so compare and parse them as strings.
 */
package com.map.oneconnect.Model;

/**
 * A redeemable product. Its value is the points it costs, as a whole number in text; its type is "cash" for payouts.
 */
public class GetAllProductModel {
    private String id;
    private String name;
    private String value;
    private String image;
    private String product_type;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getImage() {
        return image;
    }

    public String getProduct_type() {
        return product_type;
    }
}
