/*
 * Binds a list of video-category records to list rows, one inflated text row per record. A tap on
 * a row's text starts Videos_Activity with that row's category name as the "VideoCategory" extra.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.norvivel.brainmagic.rootsindia.R;
import com.norvivel.brainmagic.rootsindia.Videos_Activity;

import java.util.List;

import model.videocategory.Datum;

public class VideoCategory_Adapter extends ArrayAdapter<Datum> {

    private List<Datum> data;
    private Context context;

    public VideoCategory_Adapter(Context context, List<Datum> data) {
        // Resource id 0 is never used for rows, because getView below inflates
        // adapter_videocategory itself.
        super(context, 0, data);
        this.data = data;
        this.context = context;

    }

    @NonNull
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View itemView;
        itemView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_videocategory, parent, false);
        TextView videoCategory_Name = itemView.findViewById(R.id.listitem);

        videoCategory_Name.setText(data.get(position).getVideoCatagoryname());

        // position is final so the listener can read it when the tap happens. If the list changes
        // before the tap, the extra comes from whatever record then sits at that index.
        videoCategory_Name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, Videos_Activity.class).putExtra("VideoCategory", data.get(position).getVideoCatagoryname()));
            }
        });

        return itemView;
    }
}
