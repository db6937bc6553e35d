baozou1p2
- Duration -
lowMin: 1200.0
- Options -
continuous: false
- Image Paths -
star
