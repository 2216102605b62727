package com.draritix.beentogether.modul.model;

import java.io.Serializable;

/**
 * One diary entry: a dated text with a photo, stored as a row of the DIARY table.
 */
public class Memories implements Serializable {
    public String id;
    public String titleLove;
    /** Path of the entry's photo file. */
    public String uriBgCollapsing;
    /** Epoch milliseconds. */
    public long date;
    public String contentLove;

    public Memories(String id, String titleLove, String uriBgCollapsing, long date, String contentLove) {
        this.id = id;
        this.titleLove = titleLove;
        this.uriBgCollapsing = uriBgCollapsing;
        this.date = date;
        this.contentLove = contentLove;
    }
}
