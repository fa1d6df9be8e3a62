/*
 * Choices for a contact request, each tied to a string resource that supplies its displayed title.
 */
package jp.co.norretra.norretra_plus.presentation.model.type;

import android.content.Context;

import androidx.annotation.StringRes;

import jp.co.norretra.norretra_plus.R;

public enum ContactReason {
    DEMAND_FUNCTION(R.string.contact_us_demand_function),
    REPORT_BUG(R.string.contact_us_report_bug),
    USAGE_QUESTION(R.string.contact_us_usage_question),
    ANOTHER_QUESTION(R.string.contact_us_another_question);
    private int titleRes;
    private ContactReason(@StringRes int title){
        this.titleRes = title;
    }
    /**
     * The title is resolved through the given context on each call, so it follows that context's
     * resources.
     */
    public String getTitle(Context context){
        return context.getString(titleRes);
    }
}
