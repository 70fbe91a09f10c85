package com.ralvonix.carefully.Model;

import java.io.Serializable;

/**
 * A customer of the shop. Serializable because it travels in the "customer" extra.
 */
public class CustomerModel implements Serializable {

    private final String customerName;
    private final String customerPhone;
    private final String customerEmail;
    private final String customerPlace;
    private final String customerImage;

    public CustomerModel(String customerName, String customerPhone, String customerEmail,
                         String customerPlace, String customerImage) {
        this.customerName = customerName;
        this.customerPhone = customerPhone;
        this.customerEmail = customerEmail;
        this.customerPlace = customerPlace;
        this.customerImage = customerImage;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public String getCustomerPlace() {
        return customerPlace;
    }

    /**
     * The file name of the customer's picture under the server's user uploads.
     */
    public String getCustomerImage() {
        return customerImage;
    }
}
