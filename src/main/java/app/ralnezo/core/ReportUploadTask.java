/*
 * Uploads locally queued report entries to the server once initialization has finished and
 * reporting is switched on. The run waits on the InitManager's init latch, then reads the report
 * file line by line into a JSON array. It wraps that array with the install id in a request body
 * and posts it to the "report" endpoint using the app key. On a result code of 1 it deletes the
 * file and records the report time. The file, config, URL builder, cookie store and lastReportTime
 * all belong to the shared InitManager.
 */
package app.ralnezo.core;

import android.util.Log;

import app.ralnezo.core.InitManager;
import app.ralnezo.core.net.HttpResult;
import app.ralnezo.core.net.TextUtils2;
import app.sdk.core.net.HttpRequest;
import app.sdk.core.util.DebugFlags;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ReportUploadTask implements Runnable {

    public InitManager initManager;

    public ReportUploadTask(InitManager initManager) {
        this.initManager = initManager;
    }

    @Override
    public void run() {
        // The latch wait is bounded by 10. If it returns false, the current init state is logged
        // and the upload is skipped entirely.
        if (!this.initManager.initLatch.await(10L)) {
            Log.d("RalneZo", "未初始化:" + this.initManager.initState.getValue());
            return;
        }

        if (Boolean.valueOf(TextUtils2.isValid(this.initManager.config.reportSwitch)).booleanValue()) {
            File file = this.initManager.reportFile;
            JSONArray jsonArray = new JSONArray();
            // Each line of the report file holds one JSON object
            if (file.exists()) {
                FileReader fileReader = null;
                BufferedReader bufferedReader = null;
                try {
                    fileReader = new FileReader(file);
                    bufferedReader = new BufferedReader(fileReader);
                    // A line that fails to parse is printed and skipped, so one bad line does not
                    // drop the others.
                    for (String str = bufferedReader.readLine(); str != null; str = bufferedReader.readLine()) {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(str);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        if (jsonObject != null) {
                            jsonArray.put(jsonObject);
                        }
                    }
                } catch (IOException e) {
                    // unreadable report file: send what was read so far
                } finally {
                    try {
                        if (fileReader != null) {
                            fileReader.close();
                        }
                        if (bufferedReader != null) {
                            bufferedReader.close();
                        }
                    } catch (IOException e) {
                    }
                }
            }

            // With a missing file, an empty file or no parsable line, no request is made.
            if (jsonArray.length() == 0) {
                return;
            }
            JSONObject body = new JSONObject();
            try {
                // If either put fails, the exception is printed and the body is still sent with
                // whatever keys were added.
                body.put("ralnezoId", initManager.config.installId);
                body.put("report", jsonArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            HttpResult httpResult = new HttpRequest(false)
                    .post(this.initManager.buildUrl("report"), this.initManager.getAppKey(), body.toString(), true);

            // The returned cookie is saved whatever the result code.
            this.initManager.saveCookie(httpResult.cookie);

            if (DebugFlags.enabled) {
                if (httpResult.code == 1) {
                    Log.d("RalneZo", "上报成功:" + httpResult.message);
                } else {
                    Log.e("RalneZo", "上报失败: " + httpResult.message);
                }
            }

            // Only code 1 counts as success. The file is deleted so its entries are not sent
            // again. On any other code it stays for the next run.
            if (httpResult.code == 1) {
                if (this.initManager.reportFile.exists()) {
                    this.initManager.reportFile.delete();
                }
                this.initManager.lastReportTime = System.currentTimeMillis();
            }
        }
    }
}
