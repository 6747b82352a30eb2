/*
 * Runs one startup pass on the calling thread. It first seeds identifiers and token caches from
 * the params map. It then decides whether a server request is needed: when the service is up and
 * neither degrade nor fallback applies, it compares version name, tid, utdid, session validity and
 * cached tokens; otherwise it only checks that both tokens are cached. A successful reply is
 * written into SessionManager and the settings store, and the outcome is recorded in
 * ctx.resultCode. A background log upload may then start, and the listener is always called at the
 * end, even after an exception.
 */
package startup;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.token.callback.ApTokenListener;
import com.secure.device.context.TaskContext;
import com.secure.device.protocol.config.ProtocolConfig;
import com.secure.device.check.FallbackCheck;
import com.secure.device.config.ConfigLoader;
import com.secure.device.session.ReportTask;
import com.secure.device.session.SessionInfo;
import com.secure.device.session.SessionManager;
import com.secure.base.sdk.lib.device.BootState;
import com.secure.base.sdk.lib.prefs.SettingsStore;
import com.secure.base.sdk.lib.log.LogUploadRunnable;
import com.secure.base.sdk.lib.log.LogUploader;
import com.secure.base.sdk.lib.net.result.ServerResult;
import com.secure.base.sdk.lib.net.request.RequestInfo;

import shared.util.BioStringHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StartupTask implements Runnable {

    /**
     * Supplies the Android context used to build the TaskContext and, at the end, the outcome
     * passed to the listener.
     */
    public final StartupSource source;

    /**
     * Read with an empty-string default for "tid", "utdid" and "appName", so missing keys act as
     * blank values; the map is also handed to ConfigLoader and to the server request.
     */
    public final Map params;

    /**
     * May be null, in which case run finishes without any callback.
     */
    public final StartupSource.Listener listener;

    public StartupTask(final StartupSource source, Map params,
                       final StartupSource.Listener listener) {
        this.source = source;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public void run() {
        // A fresh TaskContext is made for each run; its resultCode and requestConfig are filled in
        // during this pass.
        final TaskContext ctx = new TaskContext(source.context);
        final Map params = this.params;

        try {
            final String tid = BioStringHelper.getMapString(params, "tid", "");
            final String utdid = BioStringHelper.getMapString(params, "utdid", "");
            BioStringHelper.initIdentifiers(ctx.context, tid, utdid, TaskContext.getStoredId(ctx.context));

            final String appName = BioStringHelper.getMapString(params, "appName", "");
            // The return values of the two token reads below are not used here; both tokens are
            // read again when deciding whether to request.
            TaskContext.prepare();
            TaskContext.getStoredToken(ctx.context);
            TaskContext.getAppToken(ctx.context, appName);

            // A full check runs unless the service is disabled or degraded;
            // otherwise a request is only needed when no token is cached.
            boolean needReq = true;
            boolean fullCheck = true;
            // Refreshes SessionManager before its version name, tid and utdid are compared below.
            SessionManager.refresh();
            final boolean isServiceDown = TaskContext.isDisabled();

            if (isServiceDown) {
                fullCheck = false;
            } else {
                final List<String> sharedKeys = new ArrayList<String>();
                // The degrade flag comes from the persisted "apse_degrade" setting, which a
                // successful reply overwrites, so one server answer can put later runs onto the
                // reduced path.
                sharedKeys.add(SettingsStore.getValue(ctx.context, "vkeyid_settings", "apse_degrade"));
                if (BioStringHelper.checkDegradeFlags(sharedKeys) || BioStringHelper.checkFallback(new FallbackCheck())) {
                    fullCheck = false;
                }
            }

            // Example: same version name, blank "tid" param, matching utdid, valid session and
            // both tokens cached gives needReq false and no request; a non-blank "tid" that
            // differs from the stored one forces a request.
            if (fullCheck) {
                ConfigLoader.getInstance();
                final String curVersionName = ConfigLoader.getVersionName(ctx.context, params);
                if (!BioStringHelper.equalsText(curVersionName, SessionManager.getVersionName())) {
                    needReq = true;
                } else {
                    final String tidVal = BioStringHelper.getMapString(params, "tid", "");
                    final String utdidVal = BioStringHelper.getMapString(params, "utdid", "");
                    // A blank tid or utdid param never forces a request; only a non-blank value
                    // that differs from the stored one does.
                    if ((BioStringHelper.isNotBlank(tidVal) && !BioStringHelper.equalsText(tidVal, SessionManager.getTid())) ||
                            (BioStringHelper.isNotBlank(utdidVal) && !BioStringHelper.equalsText(utdidVal, SessionManager.getUtdid())) ||
                            !SessionManager.isValid(ctx.context, appName)){
                        needReq = true;
                    } else if (BioStringHelper.isBlank(TaskContext.getAppToken(ctx.context, appName)) ||
                            BioStringHelper.isBlank(TaskContext.getStoredToken(ctx.context))) {
                        needReq = true;
                    } else {
                        needReq = false;
                    }
                }
            } else {
                if (BioStringHelper.isBlank(TaskContext.getAppToken(ctx.context, appName)) ||
                        BioStringHelper.isBlank(TaskContext.getStoredToken(ctx.context))) {
                    needReq = true;
                } else {
                    needReq = false;
                }
            }

            // The boot time is stored on every pass that gets this far, whether or not a request
            // is made.
            SettingsStore.putValue(ctx.context, "vkeyid_settings", "last_machine_boot_time",
                    String.valueOf(BootState.getBootTime()));

            // Result codes: 0 ok, 1 app key rejected, 4 no token available
            if (needReq) {
                final int bizCode = ProtocolConfig.bizCode;

                // A null reply is treated the same as a failed one.
                final ServerResult remote = ctx.requestServer(params);

                // 1: success with token, 2: failure, 3: app key error
                int remoteResult = 0;
                if (remote == null) {
                    remoteResult = 2;
                } else {
                    if (remote.success) {
                        // A reply marked successful but carrying a blank token still counts as
                        // failure (2).
                        if (BioStringHelper.isBlank(remote.token)) {
                            remoteResult = 2;
                        } else {
                            remoteResult = 1;
                        }
                    } else {
                        // Only the exact code "APPKEY_ERROR" maps to 3; any other failure code,
                        // including a null one, maps to 2.
                        if ("APPKEY_ERROR".equals(remote.resultCode)) {
                            remoteResult = 3;
                        } else {
                            remoteResult = 2;
                        }
                    }
                }

                switch (remoteResult) {

                    // An app key rejection yields resultCode 1 and leaves stored settings and
                    // session state untouched.
                    case 3:
                        ctx.resultCode = 1;
                        break;

                    case 1:
                        // Any value other than "1", such as "true" or null, is stored as "0"; the
                        // log upload check below accepts only "1".
                        SettingsStore.putValue(ctx.context, "vkeyid_settings", "log_switch",
                                "1".equals(remote.logSwitch) ? "1" : "0");

                        // Only the agent switch gets a default; the remaining fields below are
                        // stored exactly as received, even when null.
                        SettingsStore.putValue(ctx.context, "vkeyid_settings", "agent_switch",
                                remote.agentSwitch != null ? remote.agentSwitch : "0");

                        SettingsStore.putValue(ctx.context, "vkeyid_settings", "dynamic_key",
                                remote.dynamicKey);

                        SettingsStore.putValue(ctx.context, "vkeyid_settings", "update_time_interval",
                                remote.updateTimeInterval);

                        SettingsStore.putValue(ctx.context, "vkeyid_settings", "webrtc_url",
                                remote.webrtcUrl);

                        String degradeVal = remote.apseDegrade;
                        SettingsStore.putValue(ctx.context, "vkeyid_settings", "apse_degrade",
                                degradeVal);

                        // The version name is recomputed and stored so that the next comparison in
                        // the full check matches.
                        final String reqVerName = ConfigLoader.getVersionName(ctx.context, params);
                        SessionManager.versionName = reqVerName;
                        SessionManager.setAppValue(appName, remote.appValue);
                        SessionManager.token = remote.token;
                        SessionManager.extraInfo = remote.extraInfo;

                        // A non-blank param that differs replaces the stored tid; otherwise the
                        // stored tid is kept. For example, param "" with stored "x" leaves "x".
                        String newTid = BioStringHelper.getMapString(params, "tid", "");
                        if (BioStringHelper.isNotBlank(newTid) && !BioStringHelper.equalsText(newTid, SessionManager.getTid())) {
                            SessionManager.tid = newTid;
                        } else {
                            newTid = SessionManager.getTid();
                        }
                        SessionManager.tid = newTid;

                        String newUtdid = BioStringHelper.getMapString(params, "utdid", "");
                        if (BioStringHelper.isNotBlank(newUtdid) && !BioStringHelper.equalsText(newUtdid, SessionManager.getUtdid())) {
                            SessionManager.utdid = newUtdid;
                        } else {
                            newUtdid = SessionManager.getUtdid();
                        }
                        SessionManager.utdid = newUtdid;
                        // Refreshed after every field is assigned, so the report and the
                        // SessionInfo below see the new values.
                        SessionManager.refresh();

                        ReportTask reportInfo = SessionManager.getReportTask();

                        BioStringHelper.submitReport(ctx.context, reportInfo);

                        // The cache is reset before the session info is saved and flushed
                        // afterward.
                        BioStringHelper.resetCache();
                        final SessionInfo sessInfo = new SessionInfo(
                                SessionManager.getSessionId(), SessionManager.getVersionName(), SessionManager.getExtraInfo());

                        BioStringHelper.saveSessionInfo(ctx.context, sessInfo);
                        BioStringHelper.flushCache();

                        // Reads back the app value set from the reply above and persists it under
                        // this app name.
                        String sessionToken = SessionManager.getAppValue(appName);

                        BioStringHelper.saveAppValue(ctx.context, appName, sessionToken);
                        BioStringHelper.notifyUpdated();

                        // The key is per app: appName "demo" gives "vkey_validdemo", holding the
                        // current time in milliseconds.
                        SettingsStore.putValue(ctx.context, "vkeyid_settings",
                                "vkey_valid" + appName, String.valueOf(System.currentTimeMillis()));

                        ctx.resultCode = 0;
                        break;

                    // On failure, resultCode is 4 only when no app token is cached; with a cached
                    // token the outcome is 0 and the old token stays in use.
                    default:
                        BioStringHelper.logError(remote != null ?
                                "Server error, result:" + remote.resultCode :
                                "Server error, returned null");
                        if (BioStringHelper.isBlank(TaskContext.getAppToken(ctx.context, appName))) {
                            ctx.resultCode = 4;
                        } else {
                            ctx.resultCode = 0;
                        }
                        break;
                }
            } else {
                ctx.resultCode = 0;
            }

            // Built from the request config filled during this pass and handed to the log
            // uploader.
            final RequestInfo reqRes = BioStringHelper.buildRequestInfo(ctx.context, ctx.requestConfig.build());

            // Logs are only uploaded over Wi-Fi and when the log switch is on
            Context c = ctx.context;
            ConnectivityManager cm = (ConnectivityManager) c.getSystemService(
                    Context.CONNECTIVITY_SERVICE);
            boolean doUploadLogs = true;
            // A missing ConnectivityManager or no active network both mean no upload.
            NetworkInfo ni = cm != null ? cm.getActiveNetworkInfo() : null;
            doUploadLogs = ni != null && ni.isConnected() &&
                    ConnectivityManager.TYPE_WIFI == ni.getType();

            if (doUploadLogs) {
                String logSetting = SettingsStore.getValue(c, "vkeyid_settings", "log_switch");
                doUploadLogs = logSetting != null && "1".equals(logSetting);
            }
            if (doUploadLogs) {
                // Logs are taken from the "log/ap" directory under the app's internal files
                // directory.
                String logsDir = c.getFilesDir().getAbsolutePath() + "/log/ap";
                final LogUploader uploader = new LogUploader(logsDir, reqRes);
                // The upload runs on its own thread; run neither waits for it nor sees its result.
                new Thread(new LogUploadRunnable(uploader)).start();
            }

        } catch (Exception e) {
            // Any exception skips the remaining steps, but execution still falls through to the
            // listener call.
            BioStringHelper.logException(e);
        }

        // The listener receives source.getOutcome(), not ctx.resultCode directly.
        final StartupSource.Listener l = listener;
        if (l != null) {
            final StartupSource.Outcome result = source.getOutcome();
            ((ApTokenListener) l).onResult(result);
        }
    }
}
