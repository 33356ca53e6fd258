/*
 * Binds AppData items into item_app_list rows, choosing title and close button by runtime type.
 * Clones (MultiplePackageAppData) and installed apps (PackageAppData) show a user-set title from
 * SPUtils when one is stored and hide the close button. Any other item forwards close taps to the
 * child-click listener. Items without a drawable are fetched with Glide and overlaid with text.
 * The mutators edit mData in place, then notify the RecyclerView.
 */
package com.ralladex.Jixiaomi.fenshen.ui.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.commonlib.utils.SPUtils;
import com.google.gson.Gson;
import com.ralladex.Jixiaomi.fenshen.App;
import com.ralladex.Jixiaomi.fenshen.R;
import com.ralladex.Jixiaomi.fenshen.model.bean.AppData;
import com.ralladex.Jixiaomi.fenshen.model.bean.MultiplePackageAppData;
import com.ralladex.Jixiaomi.fenshen.model.bean.PackageAppData;
import com.ralladex.Jixiaomi.fenshen.ui.widget.LauncherIconView;
import com.ralladex.Jixiaomi.fenshen.utils.Constants;
import com.ralladex.Jixiaomi.fenshen.utils.ImageUtil;

import java.util.List;

public class ListAppRvAdapter extends BaseQuickAdapter<AppData, BaseViewHolder> {

    private final Gson gson = new Gson();

    public ListAppRvAdapter(@Nullable List<AppData> data) {
        super(R.layout.item_app_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppData item) {
        // Tagging the row with its item lets the Glide callback below detect that the row was
        // rebound before the bitmap arrived.
        helper.itemView.setTag(item);
        if (item.getIcon() != null) {
            helper.setImageDrawable(R.id.image, item.getIcon());
        } else {
            // Items without a drawable load their icon from getIconString; name, close button and
            // image are set only when the bitmap arrives, if the row still shows this item. No disk cache is kept.
            Glide.with(App.getInstance()).load(item.getIconString()).asBitmap()
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            if (helper.itemView.getTag() != item) return;
                            //给图片打广告
                            Bitmap watermark = BitmapFactory.decodeResource(App.getInstance().getResources(), R.mipmap.ad);
                            // The bitmap returned by this call, not the downloaded resource, is
                            // what the image view shows.
                            Bitmap newBitmap = ImageUtil.drawTextToRightBottom(App.getInstance(), resource, "\u5e7f\u544a", 60, Color.WHITE, 10, 10);
                            ImageUtil.createWaterMaskRightBottom(App.getInstance(), resource, watermark, 10, 10);

                            helper.setText(R.id.name, item.getName());
                            helper.setVisible(R.id.close, true);//显示关闭广告的按钮
                            helper.setImageBitmap(R.id.image, newBitmap);//显示广告图标
                        }
                    });
        }

        if (item instanceof MultiplePackageAppData) {
            MultiplePackageAppData multipleData = (MultiplePackageAppData) item;
            // The preferences key is the package name with the user id appended, e.g. com.a and
            // userId 1 give com.a1.
            String customName = multipleData.appInfo.packageName + multipleData.userId;
            String customTitle = SPUtils.getInstance().getString(customName, null);
            // Shown numbers are one-based: userId 0 gives a default title like Name (1).
            int titleNumber = multipleData.userId + 1;
            if (customTitle != null) {
                helper.setText(R.id.name, customTitle);
            } else {
                helper.setText(R.id.name, item.getName() + " (" + titleNumber + ")");
            }
            //多开的不显示close按钮
            helper.setGone(R.id.close, false);
        } else if (item instanceof PackageAppData) {
            PackageAppData packageAppData = (PackageAppData) item;
            String customName = packageAppData.packageName;
            String customTitle = SPUtils.getInstance().getString(customName, null);
            if (customTitle != null) {
                helper.setText(R.id.name, customTitle);
            } else {
                helper.setText(R.id.name, item.getName());
            }
            //不显示关闭广告的按钮
            helper.setGone(R.id.close, false);
        } else {
            // Reached only for items that are neither clones nor installed packages; registering
            // the close view sends its taps to the adapter's child-click listener.
            helper.addOnClickListener(R.id.close);//点击关闭广告
        }
    }

    //如果某个item有变化，修改数据源，并刷新这个item
    public void replace(int index, AppData data) {
        // index must lie within the current list; only that row is rebound, not the whole list.
        mData.set(index, data);
        notifyItemChanged(index);
    }

    public void refresh(AppData model) {
        notifyDataSetChanged();
    }

    public void hideDesktopDev() {
        // Drops whatever element is last; on an empty list this throws IndexOutOfBoundsException.
        mData.remove(mData.size() - 1);
        notifyDataSetChanged();
    }

    public void remove(AppData data) {
        // Matching uses equals on AppData; nothing is redrawn when no element matched.
        if (mData.remove(data)) {
            notifyDataSetChanged();
        }
    }

    @Override
    public void addData(AppData model) {
        // Appends to the end and redraws every row.
        mData.add(model);
        notifyDataSetChanged();
    }

    private void startLoadingAnimation(final LauncherIconView iconView) {
        iconView.setProgress(0, false);
    }

    public void add(final AppData model) {
        int position;
        if (Constants.isShowDesktopAdv) {//显示广告的时候
            // With the flag set the item goes before the last one: with five items it lands at
            // index 4 and the old last moves to 5, so the list must be non-empty.
            position = mData.size() - 1;// 显示在广告的上方
        } else {//不显示广告的时候
            position = mData.size();// 新添加的app显示在最后面.
        }

        mData.add(position, model);
        notifyDataSetChanged();
    }

    public void setList(List<AppData> list) {
        // The given list becomes the backing list itself, so later add or remove calls here also
        // change the caller's list.
        mData = list;
        notifyDataSetChanged();
    }
}
