package com.brasavik.android.propagas.model;

import java.io.Serializable;

/**
 * A home screen banner, one row of the Banner table. banner_url is the image and url the page it
 * links to. Serializable so that it can go into fragment arguments.
 */
public class Banner implements Serializable {

    private long id;

    private String banner_url;

    private String url;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getBanner_url() {
        return banner_url;
    }

    public void setBanner_url(String banner_url) {
        this.banner_url = banner_url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
