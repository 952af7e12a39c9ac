/*
 * Shows a list of videos as rows that hold only each video's name, reusing recycled rows.
 */
package adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.norvivel.brainmagic.rootsindia.R;

import java.util.List;

import model.videos.Datum;

/**
 * Adapter for the videos of one category. Each row shows a video's name; Videos_Activity handles
 * the row taps.
 */
public class Videos_Adapter extends ArrayAdapter<Datum> {

    public Videos_Adapter(Context context, List<Datum> data) {
        // Resource 0 is never used, since getView inflates adapter_videos itself.
        super(context, 0, data);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a new row only when no recycled one is passed in; either way the name text is
        // reset for this position.
        View itemView = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.adapter_videos, parent, false);
        TextView videoName = itemView.findViewById(R.id.videoname);
        videoName.setText(getItem(position).getVideoName());
        return itemView;
    }
}
