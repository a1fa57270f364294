/*
 * Entry point for data binding at run time: the constructor registers one module mapper, and
 * MergedDataBinderMapper answers every lookup from the mappers registered this way.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name at run time. The data-binding compiler would
 * generate it; here it hands every layout on to the app module's mapper, which in turn collects the
 * mappers of the other modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lanlelia.ms.DataBinderMapperImpl());
    }
}
