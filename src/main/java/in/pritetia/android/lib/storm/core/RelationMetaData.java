/*
 * Describes a relation: the field name on the owning entity, the entity class it points to, when
 * it is fetched, and, for a many-valued relation, the collection class to build.
 */
package in.pritetia.android.lib.storm.core;

import in.pritetia.android.lib.storm.FetchType;

/**
 * A relation from an entity field (property) to another entity, single or held in a collection.
 */
public class RelationMetaData {
    private final String property;
    private final Class<?> targetEntity;
    private final FetchType fetchType;
    private final Class<?> backingImplementation;

    public RelationMetaData(String property, Class<?> targetEntity, FetchType fetchType, Class<?> backingImplementation) {
        this.property = property;
        this.targetEntity = targetEntity;
        this.fetchType = fetchType;
        this.backingImplementation = backingImplementation;
    }

    public String getProperty() {
        return property;
    }

    public Class<?> getTargetEntity() {
        return targetEntity;
    }

    public FetchType getFetchType() {
        return fetchType;
    }

    /**
     * A null backing implementation marks a single-valued relation; any class there means the
     * field holds a collection of the target.
     */
    public boolean isCollectionBacked() {
        return backingImplementation != null;
    }

    public Class<?> getBackingImplementation() {
        return backingImplementation;
    }
}
