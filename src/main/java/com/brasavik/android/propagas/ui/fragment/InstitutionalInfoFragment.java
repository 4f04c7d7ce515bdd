/*
 * Shows an information screen with a list of link rows under one section header, plus three social
 * buttons. The link list is built once in onCreate and given to the ListView after ButterKnife
 * binds the views in onViewCreated. A list tap opens either a WebViewActivity with a URL and a
 * title, or the legal notice screen. Each social button opens the platform's own app when its
 * package is installed, and otherwise falls back to a web URL.
 */
package com.brasavik.android.propagas.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.brasavik.android.propagas.GlobalVar;
import com.brasavik.android.propagas.ui.activity.LegalNoticeActivity;
import com.brasavik.android.propagas.ui.activity.WebViewActivity;
import com.brasavik.android.propagas.ui.adapter.AbstractHeaderAdapter;
import com.propagas.app.android.R;

import java.util.ArrayList;
import java.util.List;

public class InstitutionalInfoFragment extends Fragment implements GlobalVar {

    @BindView(R.id.links)
    ListView mLinksLv;

    /**
     * Order sets the list positions: 0 to 2 are items, 3 is the products_and_services header, and
     * 4 and 5 are the two service items that onLinkClick matches by number.
     */
    private List<AbstractHeaderAdapter.Item> mLinks;

    public static InstitutionalInfoFragment newInstance() {
        return new InstitutionalInfoFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here rather than in onCreateView, so the list outlives view recreation; getString
        // works because the fragment is attached by the time onCreate runs.
        mLinks = new ArrayList<>();
        mLinks.add(AbstractHeaderAdapter.Item.item(getString(R.string.about_propagas)));
        mLinks.add(AbstractHeaderAdapter.Item.item(getString(R.string.about_propagas_group)));
        mLinks.add(AbstractHeaderAdapter.Item.item(getString(R.string.legal_notices)));
        mLinks.add(AbstractHeaderAdapter.Item.header(getString(R.string.products_and_services)));
        mLinks.add(AbstractHeaderAdapter.Item.item(getString(R.string.enterprise_service)));
        mLinks.add(AbstractHeaderAdapter.Item.item(getString(R.string.residential_service)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_institutional_info, container, false);
    }

    @OnClick(R.id.instagram_btn)
    public void openInstagramPage() {
        openSocialPage("com.instagram.android", getString(R.string.instagram_native_url),
                getString(R.string.instagram_url), getString(R.string.instagram_user_id));
    }

    @OnClick(R.id.facebook_btn)
    public void openFacebookPage() {
        openSocialPage("com.facebook.katana", getString(R.string.facebook_native_url),
                getString(R.string.facebook_url), getString(R.string.facebook_profile_id));
    }

    @OnClick(R.id.twitter_btn)
    public void openTwitterPage() {
        openSocialPage("com.twitter.android", getString(R.string.twitter_native_url),
                getString(R.string.twitter_url), getString(R.string.twitter_user_id));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before mLinksLv is used; it also attaches the handlers marked with @OnClick and
        // @OnItemClick.
        ButterKnife.bind(this, view);
        LinksAdapter mAdapter = new LinksAdapter(getActivity(), mLinks);
        mLinksLv.setAdapter(mAdapter);
    }

    @OnItemClick(R.id.links)
    public void onLinkClick(AdapterView<?> adapter, View view, int position, long id) {
        Intent web = new Intent(getActivity(), WebViewActivity.class);
        switch (position) {
            case ABOUT_PROPAGAS:
                putExtrasAndStart(web, "https://assets.example/contacts/nosotros.html", getString(R.string.about_propagas));
                break;
            case GRUPO_PROPAGAS:
                putExtrasAndStart(web, "https://assets.example/contacts/empresa.html", getString(R.string.about_propagas_group));
                break;
            case LEGAL_NOTICE:
                // The legal notice page's own screen also handles its mailto: and tel: links.
                startActivity(new Intent(getActivity(), LegalNoticeActivity.class));
                break;
            // The literal positions 4 and 5 depend on the header sitting at index 3 in mLinks, so
            // reordering mLinks means changing these cases.
            case 4:
                putExtrasAndStart(web, "http://company.example/gas/servicio_empresarial.php", getString(R.string.enterprise_service));
                break;
            case 5:
                putExtrasAndStart(web, "http://company.example/gas/servicio_residencial.php", getString(R.string.residential_service));
                break;
            default:
                break;
        }
    }

    /**
     * getPackageInfo throws when the package is not installed, and any exception in the try leads
     * to a plain view intent on webUrl. For Instagram the intent always uses the instagram_url
     * resource and nativeUrl and userId are not read. For the other two, the native URI is
     * nativeUrl followed directly by userId, with no separator added.
     */
    private void openSocialPage(String packageName, String nativeUrl, String webUrl, String userId) {
        Intent socialNativeNet;
        try {
            if (packageName.equals("com.instagram.android")) {
                socialNativeNet = new Intent(Intent.ACTION_VIEW);
                socialNativeNet.setData(Uri.parse(getString(R.string.instagram_url)));

                // Throws when the app is not installed
                getActivity().getPackageManager().getPackageInfo(packageName, 0);

            } else {
                getActivity().getPackageManager().getPackageInfo(packageName, 0);

                Uri uri = Uri.parse(nativeUrl + userId);
                socialNativeNet = new Intent(Intent.ACTION_VIEW, uri);
            }

        } catch (Exception e) {
            socialNativeNet = new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl));
        }

        // Sits outside the try, so the fallback covers only the package lookup and the building of
        // the URI.
        startActivity(socialNativeNet);
    }

    /**
     * Uses the same URL_PARAM and URL_TITLE extra keys that HomeFragment sets for WebViewActivity.
     */
    private void putExtrasAndStart(Intent i, String url, String title) {
        i.putExtra("URL_PARAM", url);
        i.putExtra("URL_TITLE", title);
        startActivity(i);
    }

    /**
     * Declared static, so it holds no reference to the fragment.
     */
    private static class LinksAdapter extends AbstractHeaderAdapter {
        public LinksAdapter(@NonNull Context context, List<Item> items) {
            super(context, items);
        }

        @Override
        protected View getItemView(int position, View convertView, ViewGroup parent) {
            Item item = (Item) getItem(position);

            // A recycled row is reused by casting it to TextView; only when there is none is a new
            // simple_list_item_1 row inflated.
            TextView view = (TextView) convertView;
            if (view == null) {
                view = (TextView) LayoutInflater.from(getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
            }

            // String.valueOf turns a null value into the text "null" instead of throwing.
            view.setText(String.valueOf(item.value));

            return view;
        }
    }

}
