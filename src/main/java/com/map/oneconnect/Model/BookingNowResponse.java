package com.map.oneconnect.Model;

/**
 * Answer to user_product_booking/.
 */
public class BookingNowResponse extends StatusResponse {
}
