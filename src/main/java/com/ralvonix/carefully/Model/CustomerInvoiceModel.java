package com.ralvonix.carefully.Model;

import java.io.Serializable;

/**
 * An invoice that a shop sent this customer. Serializable because it travels in the "invoice"
 * extra.
 */
public class CustomerInvoiceModel implements Serializable {

    private final String shopName;
    private final String invoiceNo;
    private final String source;
    private final String totalAmount;
    private final String status;
    private final String createdAt;

    public CustomerInvoiceModel(String shopName, String invoiceNo, String source,
                                String totalAmount, String status, String createdAt) {
        this.shopName = shopName;
        this.invoiceNo = invoiceNo;
        this.source = source;
        this.totalAmount = totalAmount;
        this.status = status;
        this.createdAt = createdAt;
    }

    public String getShopName() {
        return shopName;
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
}
