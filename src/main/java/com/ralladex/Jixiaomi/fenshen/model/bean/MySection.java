/*
 * Sectioned-list entry over AppInfo. Its single constructor builds header rows from a title.
 */
package com.ralladex.Jixiaomi.fenshen.model.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class MySection extends SectionEntity<AppInfo> {
    public MySection(boolean isHeader, String header) {
        super(isHeader, header);
    }
}
