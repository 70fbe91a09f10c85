/*
 * Carries one invoice that a shop sent the customer, as text fields set once in the constructor
 * and never changed. The detail screen reads it from the "invoice" extra, shows the fields, and
 * turns the total and paid amounts into the amount still to pay. The upi id and shop name are then
 * handed on to the payment screen.
 */
package com.ralvonix.carefully.Model;

import java.io.Serializable;

/**
 * An invoice that a shop sent this customer. Serializable because it travels in the "invoice"
 * extra.
 */
public class CustomerInvoiceModel implements Serializable {

    private final String invoiceId;
    private final String shopName;
    private final String shopAddress;
    private final String shopPhone;
    private final String upiId;
    private final String invoiceNo;
    private final String source;
    /**
     * Kept as text. The detail screen reads this and paidAmount with Double.parseDouble to work
     * out what is left, so both must hold numeric text.
     */
    private final String totalAmount;
    private final String status;
    private final String createdAt;
    private final String items;
    private final String subtotal;
    /**
     * The amount paid so far, as text. It is subtracted from totalAmount to give the remaining
     * amount shown and paid.
     */
    private final String paidAmount;

    /**
     * All thirteen arguments are Strings taken by position, so two swapped arguments still compile
     * and only show up as the wrong values on screen.
     */
    public CustomerInvoiceModel(String invoiceId, String shopName, String shopAddress,
                                String shopPhone, String upiId, String invoiceNo, String source,
                                String totalAmount, String status, String createdAt, String items,
                                String subtotal, String paidAmount) {
        this.invoiceId = invoiceId;
        this.shopName = shopName;
        this.shopAddress = shopAddress;
        this.shopPhone = shopPhone;
        this.upiId = upiId;
        this.invoiceNo = invoiceNo;
        this.source = source;
        this.totalAmount = totalAmount;
        this.status = status;
        this.createdAt = createdAt;
        this.items = items;
        this.subtotal = subtotal;
        this.paidAmount = paidAmount;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public String getShopPhone() {
        return shopPhone;
    }

    /**
     * The shop's UPI id, which the payment screen pays to.
     */
    public String getUpiId() {
        return upiId;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    /**
     * "direct" for a direct invoice; anything else is an order invoice.
     */
    public String getSource() {
        return source;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getStatus() {
        return status;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * The invoice's lines as text, one per line.
     */
    public String getItems() {
        return items;
    }

    public String getSubtotal() {
        return subtotal;
    }

    public String getPaidAmount() {
        return paidAmount;
    }
}
