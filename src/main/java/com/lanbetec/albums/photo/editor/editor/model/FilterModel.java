package com.lanbetec.albums.photo.editor.editor.model;

/** One entry of assets/filters/filters.json: the LUT image's asset path and its thumbnail. */
public class FilterModel {
    public String filter;
    public String thumb;

    public String getFilter() {
        return filter;
    }
}
