/*
 * Gson fills response from the reply's response array; it is null when the reply has none.
 */
package com.map.oneconnect.Model;

import java.util.List;

/**
 * Answer to get_all_orders/: the user's orders, oldest first.
 */
public class GetAllOrderHistoryResponse extends StatusResponse {
    private List<GetAllOrderHistoryModel> response;

    public List<GetAllOrderHistoryModel> getResponse() {
        return response;
    }
}
