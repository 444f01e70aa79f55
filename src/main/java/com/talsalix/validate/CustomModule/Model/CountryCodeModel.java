/*
 * Holds one country entry (dialing code, name, image URL, integer id) as a plain mutable record
 * that can be handed to the search-dialog library through its Searchable interface; the getters
 * and setters read and write each field directly with no checks.
 */
package com.talsalix.validate.CustomModule.Model;

import ir.mirrajabi.searchdialog.core.Searchable;

public class CountryCodeModel implements Searchable {
    private String CountryCode;
    private String Name;
    private String ImageUrl;
    private int Id;

    /**
     * Arguments come in the order code, name, image URL, id, and each value, including null, is
     * stored as given.
     */
    public CountryCodeModel(String CountryCode,String Name,String ImageUrl,int Id) {
        this.Name=Name;
        this.CountryCode=CountryCode;
        this.ImageUrl =ImageUrl;
        this.Id =Id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public String getCountryCode() {
        return CountryCode;
    }

    public void setCountryCode(String countryCode) {
        CountryCode = countryCode;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    @Override
    public String getTitle() {
        return null;
    }
}
