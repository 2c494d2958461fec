/*
 * Shows a vertical list of fixed placeholder card entities through CusAdapter, and creates a
 * CardModel when the activity starts.
 */
package com.gt.card.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.card.CusAdapter;
import com.gt.card.R;
import com.gt.card.entites.CardEntity;
import com.gt.card.model.CardModel;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {
    RecyclerView mRecyclerView;

    CardModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the activity as its context and the whole fixed list up front;
        // nothing in this class replaces that list later.
        CusAdapter adapter = new CusAdapter(this, getList());
        mRecyclerView.setAdapter(adapter);
        model = new CardModel();
    }

    /**
     * Returns seven identical entries, each with id 1 and showCount 2, so the list shows seven
     * copies of the same card.
     */
    private List<CardEntity> getList(){
        List<CardEntity> list = new ArrayList<>();
        for(int i = 0; i < 7;i++){
            CardEntity entity1 = new CardEntity();
            entity1.setId(1L);
            entity1.setShowCount(2);
            list.add(entity1);
        }
        return list;
    }
}
