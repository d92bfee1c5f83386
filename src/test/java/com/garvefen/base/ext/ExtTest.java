package com.garvefen.base.ext;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.garvefen.base.spi.IApp;
import com.garvefen.base.spi.ISkin;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExtTest {

    /** A registered implementation is found; without one the callers get null, not an exception. */
    @Test
    public void getAutoFindsTheRegisteredImplementationOrNull() {
        assertNotNull(ExtKt.getAutoOf(JvmClassMappingKt.getKotlinClass(ISkin.class)));
        assertNull(ExtKt.getAutoOf(JvmClassMappingKt.getKotlinClass(IApp.class)));
    }
}
