/* Replaces the media picker's result contract (com.doris.media.picker.result.contract.MediaPickerContract):
 * working replacement on the system picker (ACTION_GET_CONTENT, EXTRA_ALLOW_MULTIPLE when max > 1). The result
 * carries the launched requestCode and the picked items' paths (MediaStore DATA column where the provider has
 * one, file path for file URIs, else the URI string). */
package com.doris.media.picker.result.contract;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.contract.ActivityResultContract;

import com.doris.media.picker.model.MediaPickerParameter;

import java.util.ArrayList;
import java.util.List;

public class MediaPickerContract extends ActivityResultContract<MediaPickerParameter, MediaPickerContract.Result> {
    public static final class Media {
        public final String path;

        Media(String path) {
            this.path = path;
        }
    }

    public static final class Result {
        /** True when at least the parameter's min items were picked. */
        public final boolean isPicker;
        public final int requestCode;
        public final List<Media> data;

        Result(boolean isPicker, int requestCode, List<Media> data) {
            this.isPicker = isPicker;
            this.requestCode = requestCode;
            this.data = data;
        }

        public String getFirstPath() {
            return data.isEmpty() ? "" : data.get(0).path;
        }

        public int size() {
            return data.size();
        }
    }

    private Context context;
    private MediaPickerParameter parameter = new MediaPickerParameter();

    @Override
    public Intent createIntent(Context context, MediaPickerParameter input) {
        this.context = context.getApplicationContext();
        this.parameter = input;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType(input.getMimeType())
                .addCategory(Intent.CATEGORY_OPENABLE);
        if (input.getMax() > 1) intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        return intent;
    }

    @Override
    public Result parseResult(int resultCode, Intent intent) {
        List<Media> data = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && intent != null) {
            ClipData clip = intent.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount() && data.size() < parameter.getMax(); i++) {
                    data.add(new Media(path(clip.getItemAt(i).getUri())));
                }
            } else if (intent.getData() != null) {
                data.add(new Media(path(intent.getData())));
            }
        }
        return new Result(!data.isEmpty() && data.size() >= parameter.getMin(), parameter.getRequestCode(), data);
    }

    private String path(Uri uri) {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        try (Cursor c = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA},
                null, null, null)) {
            if (c != null && c.moveToFirst() && !c.isNull(0)) return c.getString(0);
        } catch (RuntimeException e) {
            // A provider without a DATA column (e.g. a documents provider): the URI itself stands for the path.
        }
        return uri.toString();
    }
}
