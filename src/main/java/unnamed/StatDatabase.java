/*
 * A lazily created, process-wide holder for the Room database file stat.db and a StatDaoImpl built
 * on it, whose public methods each hand straight to that DAO. The first getInstance or getDb call
 * builds the database from the application that Utils supplies. Every later call shares that one
 * database and DAO.
 */
package unnamed;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.blankj.utilcode.util.Utils;
import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.List;

public final class StatDatabase {

    @Database(entities = {Stat.class}, version = 1, exportSchema = false)
    public abstract static class Db extends RoomDatabase {
    }

    /**
     * volatile so the double-checked creation in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile StatDatabase instance;

    private final Db db;
    private final StatDao dao;

    private StatDatabase(Db db) {
        this.db = db;
        this.dao = new StatDaoImpl(db);
    }

    public static StatDatabase getInstance() {
        if (instance == null) {
            synchronized (StatDatabase.class) {
                if (instance == null) {
                    instance = new StatDatabase(Room.databaseBuilder(Utils.getApp(), Db.class, "stat.db").build());
                }
            }
        }
        return instance;
    }

    public static RoomDatabase getDb() {
        return getInstance().db;
    }

    /**
     * Removes expired rows through deleteExpired; which rows count as expired is decided inside
     * the DAO.
     */
    public void prepare() {
        dao.deleteExpired();
    }

    public List<Stat> queryAll() {
        return dao.getAll();
    }

    /**
     * The ids go to the DAO's deleteByIds.
     */
    public void deleteBySessionIds(List<String> ids) {
        dao.deleteByIds(ids);
    }

    public void clear() {
        dao.deleteAll();
    }

    public void insertAll(List<Stat> stats) {
        dao.insertAll(stats);
    }

    public void insert(Stat stat) {
        dao.insert(stat);
    }

    public int count() {
        return dao.count();
    }
}
