/*
 * Shows the settings as one list and sends every tap and toggle to an injected presenter, which
 * answers through the SettingView methods. onAttach() injects the adapter and presenter.
 * onCreateView() binds the views and hangs the adapter on the list. onViewCreated() attaches this
 * view and asks for the push setting. The list has three adapter sections: the push switch, the
 * menu rows and the version row. Rebuilds replace whole sections, so repeated calls don't stack
 * rows.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import jp.satorufujiwara.binder.Section;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.adapter.BinderAdapter;
import jp.co.norretra.norretra_plus.presentation.contract.SettingView;
import jp.co.norretra.norretra_plus.presentation.main.SettingPresenter;
import jp.co.norretra.norretra_plus.presentation.model.type.SettingMenuItem;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.SettingItemBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.SettingSubTitleBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.SettingSwitchItemBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.ViewType;
import jp.co.norretra.norretra_plus.presentation.view.fragment.dialog.ContactUsDialog;

/**
 * Settings screen: the push notification switch, the information pages, contact us and the app
 * version, in one list.
 */
public class SettingFragment extends BaseFragment implements SettingView {

    /**
     * Sections of the list; position() hands the ordinal to the adapter, so the declaration order
     * is the on-screen order.
     */
    public enum SettingSection implements Section {
        /**
         * First section, so the push switch sits at the top.
         */
        NOTIFICATION,
        MENU,
        VERSION;

        @Override
        public int position() {
            // Reordering these constants moves the sections on screen.
            return ordinal();
        }
    }

    /**
     * Kept from onCreateView() so that onDestroyView() can clear the bound views.
     */
    private Unbinder unbinder;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Null until injection in onAttach(); onCreateView() needs it, which is why injection must
     * come first.
     */
    @Inject
    BinderAdapter<SettingSection, ViewType> adapter;
    @Inject
    SettingPresenter presenter;

    public static SettingFragment newInstance() {
        return new SettingFragment();
    }

    /**
     * Receives the SettingMenuItem captured by each row's listener; the row position plays no part
     * in this.
     */
    private void onMenuItemClick(SettingMenuItem item) {
        // Contact us opens the mail dialog; every other row opens its page.
        if (item == SettingMenuItem.CONTACT) {
            presenter.onContactClicked();
        } else {
            presenter.onMenuItemClicked(item);
        }
    }

    /**
     * Forwarded by the host activity; the presenter closes the screen.
     */
    public void onBackPressed() {
        presenter.onBackPressed();
    }

    /**
     * Shows the push notification switch in the state read from the settings.
     */
    @Override
    public void showNotificationSwitch(boolean enabled) {
        // A new binder on every call, so the switch always shows the enabled value just passed in.
        SettingSwitchItemBinder binder = new SettingSwitchItemBinder(requireActivity(),
                R.string.setting_notification_regular, enabled);
        // Each toggle sends the new checked state straight to the presenter; nothing is stored
        // here.
        binder.setCheckedListener((button, isChecked) -> presenter.onSettingChanged(isChecked));
        // Replacing, not adding, keeps the NOTIFICATION section to this one switch row.
        adapter.replace(SettingSection.NOTIFICATION, binder);
    }

    /**
     * Rebuilds the menu rows under the switch: the pages, contact us and, last, the version.
     */
    @Override
    public void showMenuItems() {
        List<SettingItemBinder> rows = new ArrayList<>();
        // values() runs in enum declaration order, so that order is the row order. VERSION is
        // skipped because it gets its own section after the menu, even if it is declared mid-enum.
        for (SettingMenuItem item : SettingMenuItem.values()) {
            if (item == SettingMenuItem.VERSION) {
                continue;
            }
            SettingItemBinder binder = new SettingItemBinder(requireActivity(), item.getTitleRes());
            // The lambda ignores the position and captures this row's item.
            binder.setListener(position -> onMenuItemClick(item));
            rows.add(binder);
        }
        // replaceAll swaps the whole MENU section, so a second call doesn't duplicate rows.
        adapter.replaceAll(SettingSection.MENU, rows);
        // The version row gets no listener, so tapping it does nothing.
        adapter.replace(SettingSection.VERSION,
                new SettingSubTitleBinder(requireActivity(), SettingMenuItem.VERSION.getTitleRes()));
    }

    @Override
    public void closeScreen() {
        requireActivity().finish();
    }

    @Override
    public void showContactDialog() {
        // Shown with the tag "ContactUsDialog" through the fragment's FragmentManager.
        ContactUsDialog.newInstance().show(getFragmentManager(), "ContactUsDialog");
    }

    @Override
    public void openMenuPage(SettingMenuItem item) {
        // The URL and the resolved title string both come from the item, so each page opens with
        // its own row's label.
        navigator.openWebView(requireActivity(), item.getUrl(), getString(item.getTitleRes()));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Fills adapter and presenter before onCreateView() uses them.
        getFragmentComponent().injectSetting(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        unbinder = ButterKnife.bind(this, view);

        setupToolbarWithTitle(toolbar, getString(R.string.menu_setting));

        // A vertical LinearLayoutManager; the list has no scroll paging or refresh here.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view is attached before loadPushEnabled(), so the presenter's answer has a view to
        // reach.
        presenter.attachView(this);
        presenter.loadPushEnabled();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The presenter decides what the item id means; the superclass result is still returned,
        // so the item is not marked as handled here.
        presenter.onOptionSelected(item.getItemId());

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Tells the presenter when the screen stops; what it does then is its own matter.
        presenter.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Only the bound views are cleared; adapter and presenter stay for a later onCreateView().
        unbinder.unbind();
    }
}
