/*
 * Connects each widget field of YxThemDetailsActivity to its view in the inflated layout, and
 * later drops those references. bind looks up 32 ids with findRequiredView, then castView turns
 * each view into the field's declared type. unbind sets the same 32 fields to null. The activity
 * calls ButterKnife.bind(this) right after setContentView, which routes here, so every id must
 * already exist in the inflated layout.
 */
package com.galnovex.yx;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.youth.banner.Banner;
import com.galnovex.R;
import com.galnovex.utils.MyLinearLayout;

/**
 * The type bound T extends YxThemDetailsActivity, so this binder fills the same fields on any
 * subclass of the activity.
 */
public class YxThemDetailsActivity$$ViewBinder<T extends YxThemDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup, because each view is needed only until
        // it has been cast into its field.
        View view;
        // findRequiredView fails when the id is absent from source. The quoted text names the
        // field in that failure. Fields bound before the failing id stay set, and fields after it
        // stay null.
        view = finder.findRequiredView(source, R.id.info_scroll, "field 'info_scroll'");
        // castView returns the type inferred from the assigned field, here ScrollView. A layout
        // widget of another class fails at this step rather than later in the activity.
        target.info_scroll = finder.castView(view, R.id.info_scroll, "field 'info_scroll'");
        view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
        // banner is the carousel type from the com.youth.banner library. The activity feeds it
        // image URLs and starts it after the data request returns.
        target.banner = finder.castView(view, R.id.banner, "field 'banner'");
        view = finder.findRequiredView(source, R.id.button_back, "field 'button_back'");
        target.button_back = finder.castView(view, R.id.button_back, "field 'button_back'");
        view = finder.findRequiredView(source, R.id.button_like, "field 'button_like'");
        target.button_like = finder.castView(view, R.id.button_like, "field 'button_like'");
        view = finder.findRequiredView(source, R.id.button_share, "field 'button_share'");
        target.button_share = finder.castView(view, R.id.button_share, "field 'button_share'");
        view = finder.findRequiredView(source, R.id.titleTv, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.titleTv, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.disTv, "field 'disTv'");
        target.disTv = finder.castView(view, R.id.disTv, "field 'disTv'");
        view = finder.findRequiredView(source, R.id.xcTv, "field 'xcTv'");
        target.xcTv = finder.castView(view, R.id.xcTv, "field 'xcTv'");
        view = finder.findRequiredView(source, R.id.cfTv, "field 'cfTv'");
        target.cfTv = finder.castView(view, R.id.cfTv, "field 'cfTv'");
        view = finder.findRequiredView(source, R.id.mdTv, "field 'mdTv'");
        target.mdTv = finder.castView(view, R.id.mdTv, "field 'mdTv'");
        view = finder.findRequiredView(source, R.id.xiaoxueTv, "field 'xiaoxueTv'");
        target.xiaoxueTv = finder.castView(view, R.id.xiaoxueTv, "field 'xiaoxueTv'");
        view = finder.findRequiredView(source, R.id.chuzhongTv, "field 'chuzhongTv'");
        target.chuzhongTv = finder.castView(view, R.id.chuzhongTv, "field 'chuzhongTv'");
        view = finder.findRequiredView(source, R.id.gaozhongTv, "field 'gaozhongTv'");
        target.gaozhongTv = finder.castView(view, R.id.gaozhongTv, "field 'gaozhongTv'");
        view = finder.findRequiredView(source, R.id.html_text, "field 'html_text'");
        // These three WebViews get their settings and JavaScript bridges in onCreate, and their
        // HTML in setUIData.
        target.html_text = finder.castView(view, R.id.html_text, "field 'html_text'");
        view = finder.findRequiredView(source, R.id.html_text_ss, "field 'html_text_ss'");
        target.html_text_ss = finder.castView(view, R.id.html_text_ss, "field 'html_text_ss'");
        view = finder.findRequiredView(source, R.id.html_text_fy, "field 'html_text_fy'");
        target.html_text_fy = finder.castView(view, R.id.html_text_fy, "field 'html_text_fy'");
        view = finder.findRequiredView(source, R.id.priceTVTem, "field 'priceTVTem'");
        target.priceTVTem = finder.castView(view, R.id.priceTVTem, "field 'priceTVTem'");
        view = finder.findRequiredView(source, R.id.xkBtn, "field 'xkBtn'");
        target.xkBtn = finder.castView(view, R.id.xkBtn, "field 'xkBtn'");
        view = finder.findRequiredView(source, R.id.yx_jj_tv, "field 'yx_jj_tv'");
        target.yx_jj_tv = finder.castView(view, R.id.yx_jj_tv, "field 'yx_jj_tv'");
        view = finder.findRequiredView(source, R.id.fy_ss_tv, "field 'fy_ss_tv'");
        target.fy_ss_tv = finder.castView(view, R.id.fy_ss_tv, "field 'fy_ss_tv'");
        view = finder.findRequiredView(source, R.id.fy_sm_tv, "field 'fy_sm_tv'");
        target.fy_sm_tv = finder.castView(view, R.id.fy_sm_tv, "field 'fy_sm_tv'");
        view = finder.findRequiredView(source, R.id.fy_xs_tv, "field 'fy_xs_tv'");
        target.fy_xs_tv = finder.castView(view, R.id.fy_xs_tv, "field 'fy_xs_tv'");
        view = finder.findRequiredView(source, R.id.html_text_ll, "field 'html_text_ll'");
        // These *_ll containers wrap the three WebViews. The activity shows one at a time, and its
        // touch listener reads their visibility.
        target.html_text_ll = finder.castView(view, R.id.html_text_ll, "field 'html_text_ll'");
        view = finder.findRequiredView(source, R.id.html_text_ss_ll, "field 'html_text_ss_ll'");
        target.html_text_ss_ll = finder.castView(view, R.id.html_text_ss_ll, "field 'html_text_ss_ll'");
        view = finder.findRequiredView(source, R.id.html_text_fy_ll, "field 'html_text_fy_ll'");
        target.html_text_fy_ll = finder.castView(view, R.id.html_text_fy_ll, "field 'html_text_fy_ll'");
        view = finder.findRequiredView(source, R.id.ll_outside_fixed, "field 'll_outside_fixed'");
        // ll_outside_fixed and inside_fixed_bar are both bound here, although yx_tab is moved
        // between them at runtime. At bind time yx_tab sits in whichever parent the layout gives
        // it.
        target.ll_outside_fixed = finder.castView(view, R.id.ll_outside_fixed, "field 'll_outside_fixed'");
        view = finder.findRequiredView(source, R.id.inside_fixed_bar, "field 'inside_fixed_bar'");
        target.inside_fixed_bar = finder.castView(view, R.id.inside_fixed_bar, "field 'inside_fixed_bar'");
        view = finder.findRequiredView(source, R.id.yx_tab, "field 'yx_tab'");
        target.yx_tab = finder.castView(view, R.id.yx_tab, "field 'yx_tab'");
        view = finder.findRequiredView(source, R.id.xx_xx_ll, "field 'xx_xx_ll'");
        // The three grade containers are shown one at a time by setBtnStats. nianjiOK casts every
        // child of them to TextView.
        target.xx_xx_ll = finder.castView(view, R.id.xx_xx_ll, "field 'xx_xx_ll'");
        view = finder.findRequiredView(source, R.id.cz_xx_ll, "field 'cz_xx_ll'");
        target.cz_xx_ll = finder.castView(view, R.id.cz_xx_ll, "field 'cz_xx_ll'");
        view = finder.findRequiredView(source, R.id.gz_xx_ll, "field 'gz_xx_ll'");
        target.gz_xx_ll = finder.castView(view, R.id.gz_xx_ll, "field 'gz_xx_ll'");
        view = finder.findRequiredView(source, R.id.tags_ll, "field 'tags_ll'");
        // tags_ll is the project's own MyLinearLayout. setUIData clears it and fills it with tag
        // TextViews it creates.
        target.tags_ll = finder.castView(view, R.id.tags_ll, "field 'tags_ll'");
    }

    /**
     * unbind must clear the same set of fields that bind assigns, so a new field needs a line in
     * both methods.
     */
    @Override
    public void unbind(T target) {
        // After this, any code that still reads these fields gets null and throws
        // NullPointerException on use.
        target.info_scroll = null;
        target.banner = null;
        target.button_back = null;
        target.button_like = null;
        target.button_share = null;
        target.titleTv = null;
        target.disTv = null;
        target.xcTv = null;
        target.cfTv = null;
        target.mdTv = null;
        target.xiaoxueTv = null;
        target.chuzhongTv = null;
        target.gaozhongTv = null;
        target.html_text = null;
        target.html_text_ss = null;
        target.html_text_fy = null;
        target.priceTVTem = null;
        target.xkBtn = null;
        target.yx_jj_tv = null;
        target.fy_ss_tv = null;
        target.fy_sm_tv = null;
        target.fy_xs_tv = null;
        target.html_text_ll = null;
        target.html_text_ss_ll = null;
        target.html_text_fy_ll = null;
        target.ll_outside_fixed = null;
        target.inside_fixed_bar = null;
        target.yx_tab = null;
        target.xx_xx_ll = null;
        target.cz_xx_ll = null;
        target.gz_xx_ll = null;
        target.tags_ll = null;
    }
}
