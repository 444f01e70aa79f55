/*
 * Holds a Gson-mapped list of country records. Each record offers getters that turn missing JSON
 * fields into empty strings, and a title for the search dialog's Searchable interface. getTitle
 * builds on those getters, so it never joins a null into the text.
 */
package com.talsalix.validate;

import com.google.gson.annotations.SerializedName;

import ir.mirrajabi.searchdialog.core.Searchable;

import java.util.ArrayList;

public class CountryModel {
    @SerializedName("data")
    public ArrayList<Data> data;

    /**
     * When "data" was absent, this returns a new empty list each call, and items added to it are
     * not kept.
     */
    public ArrayList<Data> getData() {
        return data != null ? data: new ArrayList<>();
    }


    public static class Data implements Searchable {

        @SerializedName("phone_code")
        public String phone_code;

        @SerializedName("name")
        public String name;

        /**
         * Because id is a primitive, a missing JSON id leaves it at 0.
         */
        @SerializedName("id")
        public int id;

        @SerializedName("created_at")
        public String created_at;

        @SerializedName("emojiU")
        public String emojiU;

        @SerializedName("updated_at")
        public String updated_at;

        @SerializedName("emoji")
        public String emoji;

        public String getUpdated_at() {
            return updated_at != null? updated_at : "";
        }

        public String getCreated_at() {
            return created_at != null ? created_at : "";
        }

        public String getEmojiU() {
            return emojiU != null ? emojiU : "";
        }

        /**
         * Unlike the other string fields, lng and lat have no null-safe getters and stay null when
         * absent.
         */
        @SerializedName("lng")
        public String lng;

        @SerializedName("lat")
        public String lat;

        public String getEmoji() {
            return emoji != null ? emoji : "";
        }

        public String getPhone_code() {
            return phone_code != null ? phone_code : "";

        }

        public String getName() {
            return name != null ? name : "";
        }

        @Override
        public String getTitle() {
            // For example, phone_code "44" with name "X" gives "44 || X". A null or empty
            // phone_code gives only the name.
            if (!getPhone_code().equalsIgnoreCase("")) {
                return getPhone_code() + " || " + getName();
            } else {
                return getName();
            }
        }
    }
}
