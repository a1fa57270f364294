/*
 * Album with its image entries; albumDetailList starts empty, not null, unless it is reassigned.
 */
package com.lanlelia.circle.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MsAlbumDTO implements Serializable {

    public MsAlbumDO albumDO;

    public List<MsAlbumDetailsDTO> albumDetailList = new ArrayList<>();


    public Integer totalImagesCount;


}
