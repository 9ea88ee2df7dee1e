/*
 * Operations on stored entities: count the rows that match a restriction, insert, update by key,
 * run raw SQL and get rows of objects, and load every row of a type.
 */
package in.pritetia.android.lib.storm.service;

import in.pritetia.android.lib.storm.core.StormException;
import in.pritetia.android.lib.storm.criteria.Restriction;

import java.util.List;

/**
 * Stores annotated entities in SQLite and reads them back.
 */
public interface StormService {
    Long count(Class<?> entity, Restriction restriction);

    void save(Object entity) throws StormException;

    void update(Object entity) throws StormException;

    List<Object[]> rawQuery(String sql, String[] args);

    <T> List<T> findAll(Class<T> entity);
}
