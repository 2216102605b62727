/*
 * Shows the bundled wallpaper drawables in a grid, plus one trailing cell for picking the user's
 * own picture. Each bundled position loads its drawable through Glide and reports its index to the
 * listener when tapped. The last position shows the label instead and starts the cropper, so the
 * context must be an Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.draritix.beentogether.R;

/**
 * The wallpaper grid: one cell per bundled background, then one cell that starts the cropper for
 * a picture of the user's own.
 */
public class WallpaperAdapter extends RecyclerView.Adapter<WallpaperAdapter.Holder> {
    public interface Listener {
        void onWallpaperClicked(int index);
    }

    public final Context context;
    public final int[] drawables;
    public final Listener listener;

    public WallpaperAdapter(Context context, int[] drawables, Listener listener) {
        this.context = context;
        this.drawables = drawables;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_wallpaper, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        // With three drawables, positions 0 to 2 are bundled and position 3 is the own-picture
        // cell, which getItemCount's extra one makes room for.
        final boolean own = position == drawables.length;
        holder.label.setVisibility(own ? View.VISIBLE : View.GONE);
        if (own) {
            // Clearing stops a recycled holder from still showing the drawable it last bound.
            Glide.with(context).clear(holder.image);
        } else {
            Glide.with(context).load(drawables[position]).into(holder.image);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (own) {
                    AppUtils.cropActivity().start((Activity) context);
                } else {
                    // The position is read at click time instead of using the bound one, so it
                    // stays current if items moved since binding.
                    listener.onWallpaperClicked(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return drawables.length + 1;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView label;

        public Holder(View view) {
            super(view);
            image = view.findViewById(R.id.ivWallpaper);
            label = view.findViewById(R.id.tvWallpaperOwn);
        }
    }
}
