package com.ralvonix.carefully.Model;

/**
 * An item that the shop sells, as the item list gives it.
 */
public class ShopItem {

    private final int itemId;
    private final String itemName;
    private final double rate;

    public ShopItem(int itemId, String itemName, double rate) {
        this.itemId = itemId;
        this.itemName = itemName;
        this.rate = rate;
    }

    public int getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public double getRate() {
        return rate;
    }
}
