/*
 * Room entity for one cached statistics event, with flags for whether it may be uploaded and
 * whether an upload succeeded.
 */
package com.talratra.guang.statistics.cache.repository;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class Stat {
    /**
     * Room assigns the id on insert while the field is still 0.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String sessionId;
    public String eventName;
    public String content;
    public long statCacheTime;
    public boolean uploadEnable;
    public boolean uploadSuccess;

    public Stat() {
    }
}
