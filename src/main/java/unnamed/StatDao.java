/*
 * Operations on stored Stat rows: insert one or many, read all, count, and delete all rows, the
 * expired ones, or those named in an id list.
 */
package unnamed;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.List;

public interface StatDao {
    void insert(Stat stat);

    void insertAll(List<Stat> entities);

    List<Stat> getAll();

    int count();

    void deleteAll();

    void deleteExpired();

    void deleteByIds(List<String> ids);

    void deleteByIdList(List<String> ids);
}
