/*
 * Binds the header holder's text views and summary layout from an inflated source view, and sends
 * clicks on the summary layout to the holder's onFunctionItemClick. unbind releases those
 * references. The constructor must run before unbind. Each required lookup fails if its id is
 * missing from source. A second unbind throws because the first one clears the target.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.visit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.th.supcom.hlwyy.tjh.doctor.R;

public class VideoVisitActivity$VisitingHeaderHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled. unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private VideoVisitActivity.VisitingHeaderHolder target;

    /**
     * Summary layout view, kept so unbind can still remove its click listener after the holder's
     * field has been cleared.
     */
    private View view7f09025c;

    public VideoVisitActivity$VisitingHeaderHolder_ViewBinding(final VideoVisitActivity.VisitingHeaderHolder target, View source) {
        this.target = target;

        View view;
        target.textPatientInfo = Utils.findRequiredViewAsType(source, R.id.text_patient_info, "field 'textPatientInfo'", TextView.class);
        target.textPatientCardno = Utils.findRequiredViewAsType(source, R.id.text_patient_cardno, "field 'textPatientCardno'", TextView.class);
        target.textVisitStatus = Utils.findRequiredViewAsType(source, R.id.text_visit_status, "field 'textVisitStatus'", TextView.class);
        target.textSourceType = Utils.findRequiredViewAsType(source, R.id.text_source_type, "field 'textSourceType'", TextView.class);
        target.textVisitTime = Utils.findRequiredViewAsType(source, R.id.text_visit_time, "field 'textVisitTime'", TextView.class);
        target.textWaitingNo = Utils.findRequiredViewAsType(source, R.id.text_waiting_no, "field 'textWaitingNo'", TextView.class);
        target.textRegisterTime = Utils.findRequiredViewAsType(source, R.id.text_register_time, "field 'textRegisterTime'", TextView.class);
        // Looked up untyped first because the same view fills a field and also receives a click
        // listener; castView then checks that it is a LinearLayout.
        view = Utils.findRequiredView(source, R.id.layout_view_text_summary, "field 'layoutViewTextSummary' and method 'onFunctionItemClick'");
        target.layoutViewTextSummary = Utils.castView(view, R.id.layout_view_text_summary, "field 'layoutViewTextSummary'", LinearLayout.class);
        view7f09025c = view;
        // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a burst of
        // taps reaches onFunctionItemClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFunctionItemClick(p0);
            }
        });
        target.textRegistryDept = Utils.findRequiredViewAsType(source, R.id.textRegistryDept, "field 'textRegistryDept'", TextView.class);
    }

    @Override
    public void unbind() {
        VideoVisitActivity.VisitingHeaderHolder target = this.target;
        // Clearing twice is treated as an error rather than ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textPatientInfo = null;
        target.textPatientCardno = null;
        target.textVisitStatus = null;
        target.textSourceType = null;
        target.textVisitTime = null;
        target.textWaitingNo = null;
        target.textRegisterTime = null;
        target.layoutViewTextSummary = null;
        target.textRegistryDept = null;

        // Removing the listener drops the anonymous listener's reference to target.
        view7f09025c.setOnClickListener(null);
        view7f09025c = null;
    }
}
