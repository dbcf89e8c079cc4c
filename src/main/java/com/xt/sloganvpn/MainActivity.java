/*
 * Runs the account screen: the presenter fills the drawer's mail, score, time and invitation code
 * and the banner, and a click on the connect switch either starts or stops the tunnel. onCreate
 * must set binding before anything else, since the presenter callbacks, the status listener and
 * every click handler write to it; the presenter requests come last. Connecting goes from connect
 * to the system VPN consent through vpnLauncher when VpnService.prepare asks for it, then to
 * startTunnel, which hands the saved line URL to LocalVpnService through its static ProxyUrl. The
 * switch and its label follow LocalVpnService through a static listener added in onCreate and
 * removed in onDestroy.
 */
package com.xt.sloganvpn;

import android.content.Intent;
import android.net.VpnService;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ClipboardUtils;
import com.xt.sloganvpn.activity.InvitationQRActivity;
import com.xt.sloganvpn.activity.MyScoresActivity;
import com.xt.sloganvpn.activity.RouteActivity;
import com.xt.sloganvpn.adapter.BannerExampleAdapter;
import com.xt.sloganvpn.base.BaseActivity;
import com.xt.sloganvpn.bean.MainConfig;
import com.xt.sloganvpn.bean.MessageEvent;
import com.xt.sloganvpn.bean.UserInfo;
import com.xt.sloganvpn.databinding.ActivityMainBinding;
import com.xt.sloganvpn.mvp.UserControl;
import com.xt.sloganvpn.mvp.UserPresenter;
import com.xt.sloganvpn.shadowsocks.core.LocalVpnService;
import com.xt.sloganvpn.utils.AccountHelper;
import com.xt.sloganvpn.utils.SPUtils;
import com.xt.sloganvpn.widget.FeedBackDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The account main screen: the user's mail, score, time remaining and invitation code, the route
 * row and the connect switch, the way to scores, invitations, feedback and sign-out.
 */
public class MainActivity extends BaseActivity {
    /**
     * Set in onCreate and null before it, so no view may be touched earlier.
     */
    public ActivityMainBinding binding;
    private FeedBackDialog feedBackDialog;
    private ActivityResultLauncher<Intent> routeLauncher;
    private ActivityResultLauncher<Intent> vpnLauncher;

    /**
     * Built with the activity, before binding exists; its callbacks write to binding, so the
     * requests are made only at the end of onCreate.
     */
    private final UserPresenter presenter = new UserPresenter(new UserControl(this) {
        @Override
        public void getUserInfo(UserInfo value) {
            binding.tvUserMail.setText(value.getEmail());
            binding.tvScore.setText(value.getScore());
            binding.tvTimeRemaining.setText(value.getVipTime());
            binding.tvInvitationCode.setText(value.getInviteCode());
        }

        @Override
        public void getBanner(MainConfig info) {
            // A null config or a null banner list leaves the banner without a new adapter.
            if (info != null && info.getBanner() != null) {
                binding.banner.setAdapter(new BannerExampleAdapter(info.getBanner()));
            }
        }

        @Override
        public void loginOut() {
            signOut();
        }
    });

    /**
     * Shows the tunnel's state on the switch and its label.
     */
    private final LocalVpnService.onStatusChangedListener statusListener = new LocalVpnService.onStatusChangedListener() {
        @Override
        public void onStatusChanged(String status, Boolean isRunning) {
            // Leaves the views of a finishing activity alone.
            if (isFinishing()) {
                return;
            }
            // A null isRunning counts as not running.
            boolean running = Boolean.TRUE.equals(isRunning);
            binding.btnConnect.setChecked(running);
            binding.tvConnectStatus.setText(running ? R.string.connected : R.string.not_connected);
        }

        @Override
        public void onLogReceived(String logString) {
            // Any log line that arrives while the service reports not running resets the switch
            // and label to disconnected.
            if (!isFinishing() && !LocalVpnService.IsRunning) {
                binding.btnConnect.setChecked(false);
                binding.tvConnectStatus.setText(R.string.not_connected);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        feedBackDialog = new FeedBackDialog(this).builder();
        // The left button sends the typed text as feedback and closes the dialog.
        feedBackDialog.setLeftOnClick(v -> {
            presenter.feedback(feedBackDialog.getContent());
            feedBackDialog.dismiss();
        });
        // Both launchers are registered here because the Activity Result API requires registration
        // before the activity is started.
        routeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // A cancelled pick, or a result without data, keeps the current line title.
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                binding.tvVpnTitle.setText(result.getData().getStringExtra(Constant.SERVICE_KEY));
            }
        });
        vpnLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // If consent is refused or dismissed, the switch goes back off.
            if (result.getResultCode() == RESULT_OK) {
                startTunnel();
            } else {
                binding.btnConnect.setChecked(false);
            }
        });
        LocalVpnService.addOnStatusChangedListener(statusListener);
        // The switch and label start from the static IsRunning, so a tunnel that is already up
        // when the screen opens shows as connected.
        binding.tvConnectStatus.setText(LocalVpnService.IsRunning ? R.string.connected : R.string.not_connected);
        binding.btnConnect.setChecked(LocalVpnService.IsRunning);
        binding.btnConnect.setOnClickListener(v -> {
            // Checked asks to connect; unchecked stops the tunnel only if it runs, and otherwise
            // nothing happens.
            if (binding.btnConnect.isChecked()) {
                connect();
            } else if (LocalVpnService.IsRunning) {
                // The static flag is cleared before the running instance is asked to disconnect.
                LocalVpnService.IsRunning = false;
                LocalVpnService.Instance.disconnectVPN();
            }
        });
        binding.toolbar.layoutBack.setOnClickListener(v -> binding.drawerLayout.openDrawer(GravityCompat.START));
        // INVISIBLE hides the more button but keeps its space in the toolbar.
        binding.toolbar.layoutMore.setVisibility(View.INVISIBLE);
        binding.llRoute.setOnClickListener(v -> routeLauncher.launch(new Intent(this, RouteActivity.class)));
        binding.tvMyScores.setOnClickListener(v -> nextActivity(MyScoresActivity.class));
        binding.tvInviteFriends.setOnClickListener(v -> nextActivity(InvitationQRActivity.class));
        binding.tvFeedback.setOnClickListener(v -> feedBackDialog.show());
        binding.tvSignOut.setOnClickListener(v -> signOut());
        binding.ivCopy.setOnClickListener(v -> {
            String code = binding.tvInvitationCode.getText().toString();
            ClipboardUtils.copyText(code);
            // An empty code is copied as empty text, and the toast then reads only Copy.
            showToast("Copy " + code);
        });
        // Requested last, once binding and the listeners exist.
        presenter.getUserInfo();
        presenter.banner();
    }

    /**
     * The account changed elsewhere (a login, a score earned or spent): shows it afresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Fetches the user info again; the banner is not reloaded.
        presenter.getUserInfo();
    }

    /**
     * Shared by the drawer item and the presenter's loginOut callback; the screen finishes once
     * gotoLogin returns.
     */
    private void signOut() {
        AccountHelper.gotoLogin(this);
        finish();
    }

    /**
     * Connects with the line RouteActivity saved, once the VPN permission is granted.
     */
    private void connect() {
        // Without a saved line URL no permission is asked for: the switch is turned back off and a
        // not-connected toast is shown.
        if (SPUtils.getString(Constant.CONFIG_URL_KEY, "").isEmpty()) {
            binding.btnConnect.setChecked(false);
            showToast(getString(R.string.not_connected));
            return;
        }
        // prepare returns null when this app already holds VPN consent, so the tunnel starts at
        // once; otherwise its intent opens the system consent screen.
        Intent intent = VpnService.prepare(this);
        if (intent != null) {
            vpnLauncher.launch(intent);
        } else {
            startTunnel();
        }
    }

    private void startTunnel() {
        // Read at start time, so the line saved most recently is used; it is set before the
        // service is started.
        LocalVpnService.ProxyUrl = SPUtils.getString(Constant.CONFIG_URL_KEY, "");
        // The label reads connecting until the status listener reports a state.
        binding.tvConnectStatus.setText(R.string.connecting);
        startService(new Intent(this, LocalVpnService.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops this screen from the static listener list so that no status reaches a destroyed
        // activity.
        LocalVpnService.removeOnStatusChangedListener(statusListener);
    }
}
