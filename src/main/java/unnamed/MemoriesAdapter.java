/*
 * Binds each Memories item to a row inflated from item_memories: the date in the default date
 * format, the text, and the photo, which Glide loads from a file path. A tap on the photo and a
 * tap on the rest of the row both go to MemoryItemListener with that row's item. Holder looks up
 * the three views once per row view.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.draritix.beentogether.R;
import com.draritix.beentogether.modul.model.Memories;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;

/**
 * Rows of the memories list: photo, date and text.
 */
public class MemoriesAdapter extends RecyclerView.Adapter<MemoriesAdapter.Holder> {
    public final Activity activity;
    /**
     * The adapter reads the list by position and size, so the owner must notify the adapter after
     * changing it.
     */
    public final ArrayList<Memories> list;
    public final MemoryItemListener listener;

    public MemoriesAdapter(Activity activity, ArrayList<Memories> list, MemoryItemListener listener) {
        this.activity = activity;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_memories, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        // The item is final so that the click listeners capture this row's item; a recycled row
        // gets new listeners on its next bind.
        final Memories memory = list.get(position);
        holder.date.setText(DateFormat.getDateInstance().format(memory.date));
        holder.content.setText(memory.contentLove);
        // uriBgCollapsing is used as a path on the file system.
        Glide.with(activity).load(Uri.fromFile(new File(memory.uriBgCollapsing))).into(holder.photo);
        holder.photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPhotoClick(memory);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(memory);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The views are found once when the row is created, so binding does no lookups.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView photo;
        public final TextView date;
        public final TextView content;

        public Holder(View view) {
            super(view);
            photo = view.findViewById(R.id.ivMemoryPhoto);
            date = view.findViewById(R.id.tvMemoryDate);
            content = view.findViewById(R.id.tvMemoryContent);
        }
    }
}
