package com.brasavik.android.propagas.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brasavik.android.propagas.GlobalVar;
import com.brasavik.android.propagas.model.Banner;
import com.brasavik.android.propagas.ui.activity.WebViewActivity;
import com.propagas.app.android.R;
import com.squareup.picasso.Picasso;

/**
 * One page of the home banner carousel. Shows the banner image; a tap opens the banner's link.
 */
public class BannerImageFragment extends Fragment implements GlobalVar {

    private static final String ARG_BANNER_URL = "banner_url";
    private static final String ARG_URL = "url";

    /**
     * The banner's image and link URLs go into the arguments, so the page survives recreation.
     */
    public static BannerImageFragment newInstance(Banner banner) {
        BannerImageFragment fragment = new BannerImageFragment();
        Bundle args = new Bundle();
        args.putString(ARG_BANNER_URL, banner.getBanner_url());
        args.putString(ARG_URL, banner.getUrl());
        fragment.setArguments(args);
        return fragment;
    }

    public BannerImageFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_banner_image, container, false);
        ImageView bannerIv = (ImageView) view.findViewById(R.id.banner_image);

        // The placeholder page (no arguments, or a banner without an image) shows the default
        // offer image.
        Bundle args = getArguments();
        String bannerUrl = args == null ? null : args.getString(ARG_BANNER_URL);
        final String url = args == null ? null : args.getString(ARG_URL);
        if (TextUtils.isEmpty(bannerUrl)) {
            bannerIv.setImageResource(R.drawable.offert_bg);
        } else {
            Picasso.with(getActivity())
                    .load(bannerUrl)
                    .placeholder(R.drawable.offert_bg)
                    .into(bannerIv);
        }

        if (!TextUtils.isEmpty(url)) {
            bannerIv.setOnClickListener(v -> {
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra(URL_PARAM, url);
                startActivity(intent);
            });
        }
        return view;
    }
}
