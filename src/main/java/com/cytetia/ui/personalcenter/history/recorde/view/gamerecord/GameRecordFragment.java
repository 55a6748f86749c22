/*
 * Hosts the game-record list screen. On attach it has its presenter injected and binds itself to
 * it; on view creation it inflates the list and the empty-state panel and asks the presenter to
 * load. The presenter then calls back with showRecords or showEmpty, and each of these shows one
 * of the list and the empty panel and hides the other. The empty panel's button routes to the main
 * screen.
 */
package com.cytetia.ui.personalcenter.history.recorde.view.gamerecord;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytetia.R;
import com.cytetia.di.scope.ApplicationScope;
import com.cytetia.ui.base.PresenterFragment;
import com.cytetia.ui.personalcenter.history.recorde.view.gamerecord.adapter.GameRecordAdapter;
import com.cytetia.util.ResourceUtils;
import com.cytetia.control.view.XRelativeLayout;
import com.cytetia.control.view.XTextView;
import com.cytetia.control.view.XVerticalRecyclerView;
import com.cytetia.provider.dal.net.http.response.GameRecordResponse;

import java.util.List;

import javax.inject.Inject;

@ApplicationScope
public class GameRecordFragment extends PresenterFragment
        implements View.OnClickListener, GameRecordContract.GameRecordView {

    private XVerticalRecyclerView recyclerView;
    private GameRecordAdapter adapter;
    @Inject
    GameRecordPresenter presenter;

    private XRelativeLayout emptyView;
    private XTextView toMainButton;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection has to run before bind, because the presenter field stays null until the
        // component fills it.
        buildComponent().inject(this);
        presenter.bind(this);
    }

    public static GameRecordFragment newInstance() {
        return new GameRecordFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_game_record, container, false);
        recyclerView = (XVerticalRecyclerView) inflate.findViewById(R.id.fragment_game_record_xrv);
        emptyView = (XRelativeLayout) inflate.findViewById(R.id.idol_list_view_no_view);
        toMainButton = (XTextView) inflate.findViewById(R.id.idol_list_view_no_idol_to_main);
        toMainButton.setOnClickListener(this);
        // Sets up focus for remote navigation: pressing up from the list or the button goes to the
        // ranking tab button. The button's left and right neighbours are the button itself, so
        // focus does not move sideways.
        recyclerView.setFocusUpId(R.id.view_zenith_ranking_tab_btn_right);
        recyclerView.setItemSpacing(ResourceUtils.adaptTextSize(20));
        toMainButton.setFocusUpId(R.id.view_zenith_ranking_tab_btn_right);
        toMainButton.setFocusLeftView(toMainButton);
        toMainButton.setFocusRightView(toMainButton);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // showRecords needs the adapter, so it is created before the load starts; a new load
        // begins each time the view is created.
        adapter = new GameRecordAdapter();
        presenter.load();
    }

    @Override
    public void showRecords(List<GameRecordResponse.GameRecordDetail> records) {
        emptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        // Records go into the adapter before it is attached, so the list reads the new data when
        // setAdapter runs; each call attaches the adapter again.
        adapter.setRecords(records);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showEmpty() {
        recyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }


    @Override
    public void onClick(View view) {
        switch ((view.getId())) {
            // Only the empty-state button is handled; it opens the main screen through the router
            // by its URI.
            case R.id.idol_list_view_no_idol_to_main:
                com.wangjie.rapidrouter.core.Router.with(getActivity()).uri("doll://main").go();
                break;
        }
    }

}
