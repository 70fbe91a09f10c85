package com.ralvonix.carefully.Model;

/**
 * The name of an image in the server's image library.
 */
public class ImageModel {

    private final String image;

    public ImageModel(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }
}
