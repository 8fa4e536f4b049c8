/*
 * Gson fills response from the reply's response array; a reply without it leaves getResponse
 * returning null.
 */
package com.map.oneconnect.Model;

import java.util.List;

/**
 * Answer to get_all_products/: every product that points can be redeemed for.
 */
public class GetAllProductResponse extends StatusResponse {
    private List<GetAllProductModel> response;

    public List<GetAllProductModel> getResponse() {
        return response;
    }
}
