/*
 * Image switcher with two children: a plain ImageView showing a default profile icon and a
 * bordered CircleImageView. Any call that sets a real image first switches to the circular view
 * and then loads into it. URLs and URIs are loaded through Picasso, and bitmaps are set directly.
 */
package com.brasavik.android.propagas.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.content.res.ResourcesCompat;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageSwitcher;
import android.widget.ImageView;

import com.brasavik.android.propagas.util.PropagasUtil;
import com.propagas.app.android.R;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfilePictureSwitcher extends ImageSwitcher {

  public ProfilePictureSwitcher(Context context, AttributeSet attrs) {
    super(context, attrs);
    // A ViewSwitcher accepts at most two children, so clearing first leaves room for the two views
    // that init() adds.
    removeAllViews();
    init();
  }

  private void init() {
    final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    ImageView imageViewSingle = new ImageView(getContext());
    imageViewSingle.setLayoutParams(params);
    imageViewSingle.setImageResource(R.drawable.icon_miperfil_blue);

    CircleImageView imageViewFull = new CircleImageView(getContext());
    imageViewFull.setLayoutParams(params);
    imageViewFull.setBorderColor(ResourcesCompat.getColor(getResources(), R.color.new_blue, null));
    imageViewFull.setBorderOverlay(true);
    imageViewFull.setBorderWidth(PropagasUtil.dp2px(getContext(), 1.0F));

    // The order of adding matters: the icon view becomes child 0 and is shown first, and the
    // circular view becomes child 1.
    addView(imageViewSingle);
    addView(imageViewFull);
  }

  public void setImageURL(String url) {
    ensureCircleImageView();
    Picasso.with(getContext())
        .load(url)
        .into((ImageView) getCurrentView());
  }

  @Override public void setImageURI(Uri uri) {
    ensureCircleImageView();
    Picasso.with(getContext())
        .load(uri)
        .into((ImageView) getCurrentView());
  }

  public void setImageBitmap(Bitmap bitmap) {
    ensureCircleImageView();
    ((ImageView) getCurrentView()).setImageBitmap(bitmap);
  }

  /**
   * The recursion ends once the current child is the CircleImageView; with the two children from
   * init(), this takes at most one showNext(), moving from child 0 to child 1.
   */
  private void ensureCircleImageView() {
    if (!(getCurrentView() instanceof CircleImageView)) {
      showNext();
      ensureCircleImageView();
    }
  }
}
