/*
 * Binds the views FindActivity needs. Each view is looked up by resource id in the inflated
 * source, cast to its field's type and stored on the activity. The search box also gets an
 * editor-action listener that passes every call to the activity's onEditorAction. unbind clears
 * the same nine fields, so the activity lets go of its views. FindActivity reads these fields
 * without null checks.
 */
package com.galnovex.share.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.galnovex.R;

public class FindActivity$$ViewBinder<T extends FindActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView raises an error naming this description string when the id is missing
        // from the layout, so the string should match the field it fills.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.rl_return, "field 'rlReturn'");
        target.rlReturn = finder.castView(view, R.id.rl_return, "field 'rlReturn'");
        // The description names both the field and the method because this one view also carries
        // the editor-action listener attached below.
        view = finder.findRequiredView(source, R.id.et_product_search, "field 'et_product_search' and method 'onEditorAction'");
        target.et_product_search = finder.castView(view, R.id.et_product_search, "field 'et_product_search'");
        ((TextView) view).setOnEditorActionListener(
          new TextView.OnEditorActionListener() {
            @Override public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
              // The arguments pass through unchanged. Returning true from the activity consumes
              // the editor action; returning false leaves it to the default handling.
              return target.onEditorAction(p0, p1, p2);
            }
          });
        view = finder.findRequiredView(source, R.id.tv_product_search, "field 'tv_product_search'");
        target.tv_product_search = finder.castView(view, R.id.tv_product_search, "field 'tv_product_search'");
        // The resource ids differ from the field names here (xv_refresh_schoolmate fills
        // xRefreshView, rv_schoolmate fills recyclerView), so a rename on either side must be
        // matched in both lines.
        view = finder.findRequiredView(source, R.id.xv_refresh_schoolmate, "field 'xRefreshView'");
        target.xRefreshView = finder.castView(view, R.id.xv_refresh_schoolmate, "field 'xRefreshView'");
        view = finder.findRequiredView(source, R.id.rv_schoolmate, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.rv_schoolmate, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.no_date_content, "field 'no_date_content'");
        target.no_date_content = finder.castView(view, R.id.no_date_content, "field 'no_date_content'");
        view = finder.findRequiredView(source, R.id.zxBtn, "field 'zxBtn'");
        target.zxBtn = finder.castView(view, R.id.zxBtn, "field 'zxBtn'");
        view = finder.findRequiredView(source, R.id.zrBtn, "field 'zrBtn'");
        target.zrBtn = finder.castView(view, R.id.zrBtn, "field 'zrBtn'");
    }

    /**
     * Clears exactly the fields set in bind, so a field added to bind needs a matching line here.
     */
    @Override public void unbind(T target) {
        target.tvTitle = null;
        target.rlReturn = null;
        target.et_product_search = null;
        target.tv_product_search = null;
        target.xRefreshView = null;
        target.recyclerView = null;
        target.no_date_content = null;
        target.zxBtn = null;
        target.zrBtn = null;
    }
}
