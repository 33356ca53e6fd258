/*
 * Feeds a sectioned app list: view type 1 rows show a section description, and type 2 rows show an
 * app's name and icon and forward add-button taps to the child-click listener. getLetterPosition
 * maps a letter to a row index.
 */
package com.ralladex.Jixiaomi.fenshen.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralladex.Jixiaomi.fenshen.R;
import com.ralladex.Jixiaomi.fenshen.model.bean.AppInfo;

import java.util.List;

public class AddAppAdapter extends BaseMultiItemQuickAdapter<AppInfo, BaseViewHolder> {

    public AddAppAdapter(@Nullable List<AppInfo> data) {
        super(data);
        addItemType(1, R.layout.add_sec_layout);
        addItemType(2, R.layout.item_app_show);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppInfo item) {
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.app_desc, item.getDesc());
                break;
            case 2:
                helper.setText(R.id.name, item.getName());
                helper.setImageDrawable(R.id.image, item.getIcon());
                helper.addOnClickListener(R.id.add_app);
                break;
        }
    }

    /**
     * 获取列表中首字母首次出现的位置
     */
    public int getLetterPosition(String letter) {
        // Linear scan for the first item whose sort letters equal letter, e.g. "B" gives 2 when
        // items 0 and 1 sort under A; -1 if none match, and letter must be non-null.
        for(int i=0; i<getData().size(); i++){
            if(letter.equals(getData().get(i).getSortLetters())){
                return i;
            }
        }
        return -1;
    }

}
