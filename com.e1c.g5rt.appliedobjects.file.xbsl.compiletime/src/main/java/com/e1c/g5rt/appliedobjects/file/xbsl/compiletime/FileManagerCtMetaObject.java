/*
 * Describes, for the compiler, the script-facing surface of the file manager type: eleven method
 * signatures and one string property, each tied to OWNER and given an English and a Russian name.
 * Both lists are built once, when the single INSTANCE is created, and are handed out unchanged
 * through getPermanentMetaMethods and getPermanentMetaProperties. FileManagerRtMetaObject takes
 * its method and property lists from this INSTANCE and dispatches by number, and its switch cases
 * follow the order of the entries here.
 */
package com.e1c.g5rt.appliedobjects.file.xbsl.compiletime;

import static com.e1c.g5rt.types.G5TypeSet.typeSet;

import com.e1c.g5rt.appliedobjects.file.common.G5CopyFileOptionsType;
import com.e1c.g5rt.appliedobjects.file.common.G5FileManagerType;
import com.e1c.g5rt.appliedobjects.file.common.G5FileType;
import com.e1c.g5rt.appliedobjects.file.common.G5FindFileOptionsType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.api.Skipped;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaMethods;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaProperty;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class FileManagerCtMetaObject extends CompileMetaObjectBase {

    /**
     * OWNER must stay declared above INSTANCE. Static fields initialize in textual order, and
     * constructing INSTANCE runs createMethodsList and createPropertiesList, which read OWNER. If
     * OWNER were moved below INSTANCE, every descriptor would get a null owner.
     */
    public static final G5TypeSpec OWNER = G5FileManagerType.INSTANCE;

    // CompileTime

    /* singleton */
    public static final FileManagerCtMetaObject INSTANCE = new FileManagerCtMetaObject();

    /**
     * Every descriptor built below names this same type as its owner.
     */
    public G5TypeSpec owner() {
        return OWNER;
    }

    /**
     * Private, so INSTANCE is the only object, and the two lists below are built only while
     * INSTANCE is being created.
     */
    private FileManagerCtMetaObject() {
    }

    /**
     * Runs as an instance field initializer, before the constructor body. The result is an
     * ImmutableList, so callers of getPermanentMetaMethods cannot modify it.
     */
    private final List<ICompileTimeMetaMethod> methods = createMethodsList();
    /**
     * Each meth call gives, in order, the owner, the bilingual name, a null, the return type set,
     * one type set per parameter, English/Russian parameter name pairs, one default per parameter,
     * and empty sets. Leading path parameters have null defaults. CopyOptions and FindOptions
     * default to Skipped.INSTANCE, Delete's IsQuiet to Boolean.FALSE, and the temp-file suffix to
     * ".tmp"; DeleteAfterWork defaults to Boolean.TRUE.
     */
    private static List<ICompileTimeMetaMethod> createMethodsList() {
        // Entries are positional: Create 0, CreateDirectory 1, Copy 2, Move 3, Rename 4, Delete 5,
        // Find 6, GetUserHomeDirectory 7, IsEmptyDirectory 8, CreateTempFile 9,
        // CreateTempDirectory 10. These are the numbers FileManagerRtMetaObject.callMethodN
        // switches on, so reordering here needs the switch changed too. Path parameters accept a
        // string or a File. Delete passes null instead of a return type set. IsEmptyDirectory may
        // yield Boolean or Undefined. Find yields a readable array of File. GetUserHomeDirectory
        // uses the shorter overload with no parameter arrays.
        return ImmutableList.<ICompileTimeMetaMethod>builderWithExpectedSize(11)
        .add(
            CompileTimeMetaMethods.meth(
                OWNER,
                Term.term("Create", "Создать"),
                null,
                typeSet(G5FileType.INSTANCE),
                new Collection<?>[] {typeSet(StringG5Type.INSTANCE, G5FileType.INSTANCE)},
                new String[][]{{"File", "Файл"}},
                new Object[] {null},
                new Set[]{Collections.emptySet()},
                Collections.emptySet()
            )
        ).add(
            CompileTimeMetaMethods.meth(
                OWNER,
                Term.term("CreateDirectory", "СоздатьКаталог"),
                null,
                typeSet(G5FileType.INSTANCE),
                new Collection<?>[] {typeSet(StringG5Type.INSTANCE, G5FileType.INSTANCE)},
                new String[][]{{"Dir", "Файл"}},
                new Object[] {null},
                new Set[]{Collections.emptySet()},
                Collections.emptySet()
            )
        ).add(
        	CompileTimeMetaMethods.meth(
        		OWNER,
        		Term.term("Copy", "Скопировать"),
        		null,
        		typeSet(G5FileType.INSTANCE),
        		new Collection<?>[] {typeSet(StringG5Type.INSTANCE, G5FileType.INSTANCE), typeSet(StringG5Type.INSTANCE, G5FileType.INSTANCE), typeSet(G5CopyFileOptionsType.INSTANCE)},
        		new String[][]{{"Source", "Источник"}, {"Target", "Цель"}, {"CopyOptions", "НастройкиКопирования"}},
        		new Object[] {null, null, Skipped.INSTANCE},
        		new Set[]{Collections.emptySet(), Collections.emptySet(), Collections.emptySet()},
                Collections.emptySet()
        	)
        ).add(
        	CompileTimeMetaMethods.meth(
        		OWNER,
        		Term.term("Move", "Переместить"),
        		null,
        		typeSet(G5FileType.INSTANCE),
        		new Collection<?>[] {typeSet(StringG5Type.INSTANCE, G5FileType.INSTANCE), typeSet(StringG5Type.INSTANCE, G5FileType.INSTANCE), typeSet(G5CopyFileOptionsType.INSTANCE)},
        		new String[][]{{"Source", "Источник"}, {"Target", "Цель"}, {"CopyOptions", "НастройкиКопирования"}},
        		new Object[] {null, null, Skipped.INSTANCE},
        		new Set[]{Collections.emptySet(), Collections.emptySet(), Collections.emptySet()},
                Collections.emptySet()
        	)
        ).add(
            CompileTimeMetaMethods.meth(
                OWNER,
                Term.term("Rename", "Переименовать"),
                null,
                typeSet(G5FileType.INSTANCE),
                new Collection<?>[] {typeSet(StringG5Type.INSTANCE, G5FileType.INSTANCE), typeSet(StringG5Type.INSTANCE)},
                new String[][]{{"Path", "Путь"}, {"NewName", "НовоеИмя"}},
                new Object[] {null, null},
                new Set[]{Collections.emptySet(), Collections.emptySet()},
                Collections.emptySet()
            )
        ).add(
            CompileTimeMetaMethods.meth(
                OWNER,
                Term.term("Delete", "Удалить"),
                null,
                null,
                new Collection<?>[] {typeSet(StringG5Type.INSTANCE, G5FileType.INSTANCE), typeSet(BooleanG5Type.INSTANCE)},
                new String[][]{{"Path", "Путь"}, {"IsQuiet", "ТихийРежим"}},
                new Object[] {null, Boolean.FALSE},
                new Set[]{Collections.emptySet(), Collections.emptySet()},
                Collections.emptySet()
            )
        ).add(
        	CompileTimeMetaMethods.meth(
        		OWNER,
        		Term.term("Find", "Найти"),
        		null,
        		typeSet(ReadableArrayG5Type.INSTANCE.specialize(typeSet(G5FileType.INSTANCE))),
        		new Collection<?>[] {typeSet(StringG5Type.INSTANCE, G5FileType.INSTANCE), typeSet(G5FindFileOptionsType.INSTANCE)},
        		new String[][]{{"Path", "Путь"}, {"FindOptions", "НастройкиПоиска"}},
        		new Object[] {null, Skipped.INSTANCE},
        		new Set[]{Collections.emptySet(), Collections.emptySet()},
                Collections.emptySet()
        	)
        ).add(
            CompileTimeMetaMethods.meth(
                OWNER,
                Term.term("GetUserHomeDirectory", "ПолучитьДомашнийКаталог"),
                null,
                typeSet(G5FileType.INSTANCE),
                Collections.emptySet()
            )
        ).add(
    		CompileTimeMetaMethods.meth(
	    		OWNER,
	    		Term.term("IsEmptyDirectory", "КаталогПустой"),
	    		null,
	    		typeSet(BooleanG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
	    		new Collection<?>[] {typeSet(StringG5Type.INSTANCE, G5FileType.INSTANCE)},
	    		new String[][]{{"Path", "Путь"}},
	    		new Object[] {null},
	    		new Set[]{Collections.emptySet()},
	            Collections.emptySet()
	        )
        ).add(
        	CompileTimeMetaMethods.meth(
        		OWNER,
        		Term.term("CreateTempFile", "СоздатьВременныйФайл"),
        		null,
        		typeSet(G5FileType.INSTANCE),
        		new Collection<?>[] {
        				typeSet(StringG5Type.INSTANCE), 
        				typeSet(StringG5Type.INSTANCE), 
        				typeSet(BooleanG5Type.INSTANCE)
    			},
        		new String[][]{
    				{"Prefix", "Префикс"}, 
    				{"Suffix", "Суффикс"}, 
    				{"DeleteAfterWork", "УдалитьПослеОкончанияРаботы"}
				},
        		new Object[] {"", ".tmp", Boolean.TRUE},
        		new Set[]{Collections.emptySet(), Collections.emptySet(), Collections.emptySet()},
                Collections.emptySet()
        	)
        ).add(
        		CompileTimeMetaMethods.meth(
        			OWNER,
        			Term.term("CreateTempDirectory", "СоздатьВременныйКаталог"),
        			null,
        			typeSet(G5FileType.INSTANCE),
        			new Collection<?>[] {
            				typeSet(StringG5Type.INSTANCE),
            				typeSet(BooleanG5Type.INSTANCE)
        			},
            		new String[][]{
        				{"Prefix", "Префикс"}, 
        				{"DeleteAfterWork", "УдалитьПослеОкончанияРаботы"}
    				},
            		new Object[] {"", Boolean.TRUE},
            		new Set[]{Collections.emptySet(), Collections.emptySet()},
                    Collections.emptySet()
        		)
            )
        .build();
    }

    /**
     * The same list object is returned on every call. FileManagerRtMetaObject reads it in its
     * constructor to build its runtime method list.
     */
    @Override
    public List<? extends ICompileTimeMetaMethod> getPermanentMetaMethods() {
        return methods;
    }
    
    /**
     * Built during construction of INSTANCE, like the methods list. It holds the single
     * SeparatorSymbol entry, which case 0 of FileManagerRtMetaObject.getPropertyN serves.
     */
    private final List<ICompileTimeMetaProperty> properties = createPropertiesList();
    private static List<ICompileTimeMetaProperty> createPropertiesList() {
    	// The runtime side only reads this property: its setPropertyN throws for every number.
    	return ImmutableList.<ICompileTimeMetaProperty>builderWithExpectedSize(1)
    	.add(
    		CompileTimeMetaProperty.prop(
    			OWNER,
	    		Term.term("SeparatorSymbol", "СимволРазделителя"),
	    		null,
	    		typeSet(StringG5Type.INSTANCE),
	    		false,
	    		Collections.emptySet()
			)
    	).build();
    }
    
    /**
     * Returns the same immutable list each time.
     */
    @Override
    public List<? extends ICompileTimeMetaProperty> getPermanentMetaProperties() {
    	return properties;
    }

}
