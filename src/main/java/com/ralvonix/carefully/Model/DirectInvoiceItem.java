/*
 * Holds one line of a direct invoice. Item id and name are fixed, while price and quantity can be
 * changed later through their setters.
 */
package com.ralvonix.carefully.Model;

/**
 * A line of a direct invoice: a shop item with the price and quantity billed.
 */
public class DirectInvoiceItem {

    private final int itemId;
    private final String itemName;
    private double price;
    private double qty;

    public DirectInvoiceItem(int itemId, String itemName, double price, double qty) {
        this.itemId = itemId;
        this.itemName = itemName;
        this.price = price;
        this.qty = qty;
    }

    public int getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getQty() {
        return qty;
    }

    public void setQty(double qty) {
        this.qty = qty;
    }

    /**
     * Computed from the current price and qty on every call, so setting qty to 3 on a price of 10
     * makes it return 30.0 at once.
     */
    public double getAmount() {
        return price * qty;
    }
}
