/*
 * Replaces the spinner's dropdown with an AlertDialog search list built fresh on each tap.
 * performClick copies the adapter's item labels, via String.valueOf, into a local list paired with
 * their original positions, and filterItems rebuilds both lists on every query change before the
 * list adapter is told to redraw. Tapping a row maps it back through the positions list to
 * setSelection, so the spinner's own adapter and selection listener work unchanged. The dialog
 * title is the hintText styleable attribute.
 */
package com.zennelio.sbmgeotagging.SearchableSpinner;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;

import androidx.appcompat.widget.SearchView;

import com.zennelio.sbmgeotagging.R;
import com.zennelio.sbmgeotagging.databinding.SearchableListDialogBinding;

import java.util.ArrayList;

/**
 * Spinner that, when tapped, opens a dialog listing its adapter's items with a search box. Picking
 * an item calls setSelection with that item's position in the spinner's own adapter.
 */
public class SearchableSpinner extends android.widget.Spinner {

    /**
     * Null when built from code or when the attribute is absent; the dialog then shows no title
     * text.
     */
    private String hintText;

    public SearchableSpinner(Context context) {
        super(context);
    }

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SearchableSpinner);
        hintText = a.getString(R.styleable.SearchableSpinner_hintText);
        a.recycle();
    }

    @Override
    public boolean performClick() {
        final SpinnerAdapter adapter = getAdapter();
        // A disabled spinner or one without an adapter opens nothing and reports the click as
        // unhandled.
        if (!isEnabled() || adapter == null) {
            return false;
        }
        SearchableListDialogBinding binding = SearchableListDialogBinding.inflate(LayoutInflater.from(getContext()));
        // positions[i] is the spinner position of the i-th listed label, so duplicates map back correctly.
        final ArrayList<Integer> positions = new ArrayList<>();
        final ArrayList<String> labels = new ArrayList<>();
        final ArrayAdapter<String> listAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, labels);
        // An empty query lists every item.
        filterItems(adapter, "", positions, labels);
        binding.listItems.setAdapter(listAdapter);

        final AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setTitle(hintText)
                .setView(binding.getRoot())
                .setNegativeButton(android.R.string.cancel, null)
                .create();

        binding.search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView; filtering already happens on
                // each text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                filterItems(adapter, newText, positions, labels);
                listAdapter.notifyDataSetChanged();
                return true;
            }
        });
        binding.listItems.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the filtered list, so it is mapped back; e.g. with items A, B,
                // C and query "c", row 0 selects spinner position 2.
                setSelection(positions.get(position));
                dialog.dismiss();
            }
        });
        dialog.show();
        return true;
    }

    private static void filterItems(SpinnerAdapter adapter, String query, ArrayList<Integer> positions, ArrayList<String> labels) {
        positions.clear();
        labels.clear();
        // A case-insensitive substring test on the trimmed query using the default locale; a null
        // or blank query matches everything.
        String q = query == null ? "" : query.trim().toLowerCase();
        for (int i = 0; i < adapter.getCount(); i++) {
            // String.valueOf turns a null item into the text "null" instead of throwing.
            String label = String.valueOf(adapter.getItem(i));
            if (label.toLowerCase().contains(q)) {
                positions.add(i);
                labels.add(label);
            }
        }
    }
}
