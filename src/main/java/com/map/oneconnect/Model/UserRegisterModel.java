package com.map.oneconnect.Model;

/**
 * The account that registration and login return.
 */
public class UserRegisterModel extends UserDetails {
}
